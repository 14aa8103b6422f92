// Stand-in for the realtime database client's indexed node (k7.i_2): a node whose children iterate in file order.
package k7;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class i_2 implements Iterable<m_2> {
    public final n_2 b;

    private i_2(n_2 node) {
        this.b = node;
    }

    public static i_2 e(n_2 node) {
        return new i_2(node);
    }

    @Override
    public Iterator<m_2> iterator() {
        List<m_2> children = new ArrayList<>();
        if (b.value instanceof JSONObject) {
            JSONObject object = (JSONObject) b.value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                children.add(new m_2(new b_2(key), new n_2(object.opt(key))));
            }
        }
        return children.iterator();
    }
}
