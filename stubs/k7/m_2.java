// Stand-in for the realtime database client's named node (k7.m_2): a child's key and its node.
package k7;

public final class m_2 {
    public final b_2 a;
    public final n_2 b;

    public m_2(b_2 key, n_2 node) {
        this.a = key;
        this.b = node;
    }
}
