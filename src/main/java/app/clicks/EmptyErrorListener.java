package app.clicks;

public final class EmptyErrorListener implements u2.p.a_2 {

    public EmptyErrorListener() {
    }

    /**
     * Errors are dropped here: nothing is logged or shown to the user.
     */
    public final void a(u2.s_2 error) {
    }
}
