// Stand-in for the realtime database client's error (x6.b_2): why a read failed.
package x6;

public final class b_2 {
    public final Exception exception;

    public b_2(Exception exception) {
        this.exception = exception;
    }

    public final Throwable b() {
        return exception;
    }
}
