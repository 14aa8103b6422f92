package app.clicks;

public final class StringResponseListener2 implements u2.p.b_2<String> {
    public StringResponseListener2() {
    }

    /**
     * The reply is ignored; success has no visible effect in the app.
     */
    @Override // u2.p.b_2
    public final void a(String str) {
    }
}
