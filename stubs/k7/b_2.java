// Stand-in for the realtime database client's child key (k7.b_2): the name of a child.
package k7;

public final class b_2 {
    public final String b;

    public b_2(String name) {
        this.b = name;
    }
}
