// Stand-in for the realtime database client's reference (x6.d_2): a path of the tree.
package x6;

public final class d_2 extends k_2 {
    d_2(String path) {
        super(path);
    }

    // The reference of a child.
    public final d_2 b(String child) {
        return new d_2(path + "/" + child);
    }
}
