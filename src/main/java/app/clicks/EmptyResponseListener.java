package app.clicks;

public final class EmptyResponseListener implements u2.p.b_2 {
   @Override
   public final void a(Object obj) {
      // The response is ignored, but a non-String result throws ClassCastException.
      String str = (String) obj;
   }
}
