// Stand-in for the Room-like runtime's invalidation tracker (androidx.room.c_2): the tables a database may tell of changes in.
package androidx.room;

import java.util.Map;
import java.util.Set;

public final class c_2 {
    public final g1.m_2 database;
    public final String[] tableNames;

    public c_2(g1.m_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
