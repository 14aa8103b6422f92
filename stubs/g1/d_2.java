// Stand-in for the Room-like runtime's insertion adapter (g1.d_2): b() is the INSERT, d(statement, item) binds it.
package g1;

public abstract class d_2 {
    private final m_2 database;

    public d_2(m_2 database) {
        this.database = database;
    }

    public abstract String b();

    public abstract void d(k1.f statement, Object item);

    public final void e(Object item) {
        database.a();
        k1.f statement = database.h().E().compileStatement(b());
        try {
            d(statement, item);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
