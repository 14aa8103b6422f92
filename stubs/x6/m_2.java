// Stand-in for the realtime database client's value listener (x6.m_2), as the app's listeners implement it.
package x6;

public interface m_2 {
    // The data at the listened path.
    void a(a_2 snapshot);

    // The read failed.
    void b(b_2 error);
}
