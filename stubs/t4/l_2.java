// Stand-in for a renamed library's precondition helper: only the null check ProcessUtils calls.
package t4;

public final class l_2 {
    public static <T> T f(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
