package app.clicks;

public final class EmptyErrorListener3 implements u2.p.a_2 {

    public EmptyErrorListener3() {
    }

    /**
     * Failures are swallowed: nothing is logged or reported.
     */
    public final void a(u2.s_2 error) {
    }
}
