// Stand-in for the realtime database client's node (k7.n_2): one value of the JSON tree, kept in its JSON type.
package k7;

import org.json.JSONObject;

public final class n_2 {
    // A JSONObject for a node with children, the JSON value for a leaf, null where nothing is stored.
    public final Object value;

    public n_2(Object value) {
        this.value = value;
    }

    // The node at the path below this one.
    public final n_2 j(c7.j_2 path) {
        Object node = value;
        for (String name : path.names) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(name) : null;
        }
        return new n_2(node);
    }

    public final Object getValue() {
        return value;
    }
}
