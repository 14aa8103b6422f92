package app.clicks;

public final class EmptyErrorListener2 implements u2.p.a_2 {

    public EmptyErrorListener2() {
    }

    /**
     * Errors are discarded silently; the caller is never told the request failed.
     */
    public final void a(u2.s_2 error) {
    }
}
