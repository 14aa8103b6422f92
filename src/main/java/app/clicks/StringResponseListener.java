package app.clicks;

public final class StringResponseListener implements u2.p.b_2<String> {
    public StringResponseListener() {
    }

    /**
     * The response body is ignored; a successful reply leaves no trace in the app.
     */
    @Override // u2.p.b_2
    public final void a(String str) {
    }
}
