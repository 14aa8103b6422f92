// Stand-in for the Room-like runtime's open helper (k1.c_2): a SQLiteOpenHelper that hands its events to a callback.
package k1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public final class c_2 extends SQLiteOpenHelper {
    private final a_2 callback;

    public c_2(b_2 configuration) {
        super(configuration.context, configuration.noBackup
                ? new File(configuration.context.getNoBackupFilesDir(), configuration.name).getPath()
                : configuration.name, null, configuration.callback.version);
        this.callback = configuration.callback;
    }

    // The writable database, opened (and created or checked) on first use.
    public final k1.b_2 E() {
        return new l1.c_2(getWritableDatabase());
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        callback.onCreate(new l1.c_2(db));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new l1.c_2(db), oldVersion, newVersion);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new l1.c_2(db), oldVersion, newVersion);
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        callback.onOpen(new l1.c_2(db));
    }

    // The events of the open helper.
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(l1.c_2 db);

        public abstract void onUpgrade(l1.c_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(l1.c_2 db);
    }

    // The configuration of an open helper.
    public static final class b_2 {
        public final Context context;
        public final String name;
        public final a_2 callback;
        public final boolean noBackup;

        public b_2(Context context, String name, a_2 callback, boolean noBackup) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.noBackup = noBackup;
        }
    }

    // Opens a helper for a configuration.
    public interface c {
        c_2 a(b_2 configuration);
    }
}
