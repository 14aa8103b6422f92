// Stand-in for the Room-like runtime's table description (i1.c_2): what the generated validation expects and what the database holds.
package i1;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class c_2 {
    public final String name;
    public final Map<String, a_2> columns;
    // Foreign keys as "from -> table.to", indices by name.
    public final Set<String> foreignKeys;
    public final Set<String> indices;

    public c_2(String name, Map<String, a_2> columns, Set<String> foreignKeys, Set<String> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    // Reads the table as the database holds it: columns, foreign keys and the indices made by CREATE INDEX.
    public static c_2 a(k1.b_2 db, String table) {
        String[] args = {table};
        Map<String, a_2> columns = new HashMap<>();
        try (Cursor cursor = db.query("SELECT * FROM pragma_table_info(?)", args)) {
            while (cursor.moveToNext()) {
                String column = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(column, new a_2(column, cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
                        cursor.getString(cursor.getColumnIndexOrThrow("dflt_value")), 2));
            }
        }
        Set<String> foreignKeys = new HashSet<>();
        try (Cursor cursor = db.query("SELECT * FROM pragma_foreign_key_list(?)", args)) {
            while (cursor.moveToNext()) {
                foreignKeys.add(cursor.getString(cursor.getColumnIndexOrThrow("from")) + " -> "
                        + cursor.getString(cursor.getColumnIndexOrThrow("table")) + "."
                        + cursor.getString(cursor.getColumnIndexOrThrow("to")));
            }
        }
        Set<String> indices = new HashSet<>();
        try (Cursor cursor = db.query("SELECT name FROM pragma_index_list(?) WHERE origin = ?", new String[] {table, "c"})) {
            while (cursor.moveToNext()) {
                indices.add(cursor.getString(0));
            }
        }
        return new c_2(table, columns, foreignKeys, indices);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) o;
        return name.equals(other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    @Override
    public final String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    // A column; createdFrom is 1 for one described by the code, 2 for one read from the database.
    // Columns match by name, type affinity, NOT NULL and primary-key position.
    public static final class a_2 {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;
        public final String affinity;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
            this.affinity = affinity(type);
        }

        // SQLite's rules for the affinity of a declared type.
        private static String affinity(String type) {
            String upper = type == null ? "" : type.toUpperCase(Locale.US);
            if (upper.contains("INT")) {
                return "INTEGER";
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return "TEXT";
            }
            if (upper.isEmpty() || upper.contains("BLOB")) {
                return "BLOB";
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
            return name.equals(other.name) && affinity.equals(other.affinity)
                    && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public final String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }
}
