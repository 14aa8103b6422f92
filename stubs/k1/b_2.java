// Stand-in for the Room-like runtime's database interface (k1.b_2), implemented over the framework by l1.c_2.
package k1;

import android.database.Cursor;

public interface b_2 {
    // Executes a statement.
    void h(String sql);

    // Queries without arguments.
    Cursor H(String sql);

    // Whether a transaction is open.
    boolean r();

    // Queries with arguments; a null argument binds NULL.
    Cursor query(String sql, String[] args);

    f compileStatement(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
