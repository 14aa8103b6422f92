// Stands in for the request library's response holder: the listener that takes a request's answer and the one that takes its failure.
package u2;

public final class p {

    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void a(s_2 error);
    }

    private p() {
    }
}
