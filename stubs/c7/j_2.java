// Stand-in for the realtime database client's path (c7.j_2): a path split into its child names.
package c7;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final List<String> names = new ArrayList<>();

    public j_2(String path) {
        for (String name : path.split("/")) {
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
    }
}
