// Stand-in for the realtime database client's snapshot (x6.a_2): a node read at a reference.
package x6;

public final class a_2 {
    public final k7.i_2 a;
    public final d_2 b;

    public a_2(d_2 reference, k7.i_2 node) {
        this.a = node;
        this.b = reference;
    }

    // The snapshot of a child.
    public final a_2 a(String child) {
        return new a_2(b.b(child), k7.i_2.e(a.b.j(new c7.j_2(child))));
    }

    public final Object b() {
        return a.b.getValue();
    }
}
