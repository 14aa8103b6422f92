// Stand-in for the Room-like runtime's open callback (g1.n_2): creates, checks and opens through the generated delegate.
package g1;

import android.database.Cursor;

public final class n_2 extends k1.c_2.a_2 {
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public n_2(g1.b_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public final void onCreate(l1.c_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    // No migrations are kept: a version change drops the tables and creates them again.
    @Override
    public final void onUpgrade(l1.c_2 db, int oldVersion, int newVersion) {
        delegate.f(db);
        delegate.b(db);
        delegate.a(db);
        delegate.e();
    }

    @Override
    public final void onOpen(l1.c_2 db) {
        String stored = null;
        try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1", new String[] {"42"})) {
            if (cursor.moveToFirst()) {
                stored = cursor.getString(0);
            }
        }
        if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
            throw new IllegalStateException("The stored identity hash " + stored + " does not match the schema; raise the database version.");
        }
        b_2 result = delegate.g(db);
        if (!result.valid) {
            throw new IllegalStateException("The database does not have the expected schema: " + result.message);
        }
        delegate.d(db);
    }

    // The generated delegate: a creates the tables, b drops them, c runs after create, d on open,
    // e after and f before a version change, g validates the tables.
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(l1.c_2 db);

        public abstract void b(l1.c_2 db);

        public abstract void c(l1.c_2 db);

        public abstract void d(l1.c_2 db);

        public abstract void e();

        public abstract void f(l1.c_2 db);

        public abstract b_2 g(l1.c_2 db);
    }

    // The result of a validation: valid, or the message telling what was expected and found.
    public static final class b_2 {
        public final String message;
        public final boolean valid;

        public b_2(String message, boolean valid) {
            this.message = message;
            this.valid = valid;
        }
    }
}
