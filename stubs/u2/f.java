// Stands in for the request library's retry policy: how long one attempt may take and how many more attempts a failed connection gets.
package u2;

public class f {
    final int timeoutMs;
    final int retries;

    public f(int timeoutMs, int retries) {
        this.timeoutMs = timeoutMs;
        this.retries = retries;
    }
}
