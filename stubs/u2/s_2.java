// Stands in for the request library's error: why a request failed (no connection, an HTTP error, a body that does not parse).
package u2;

public class s_2 extends Exception {

    public s_2(String message) {
        super(message);
    }
}
