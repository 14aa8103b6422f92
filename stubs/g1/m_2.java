// Stand-in for the Room-like runtime's database (g1.m_2): the base of the generated *_Impl classes.
package g1;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class m_2 {
    // The open database, set by the generated open callback.
    public volatile k1.b_2 a;
    public List<b_2> f;
    private k1.c_2 helper;
    private boolean allowMainThreadQueries;

    final void init(g1.b_2 configuration, boolean allowMainThreadQueries) {
        this.helper = f(configuration);
        // The invalidation tracker observes nothing here; it is only made, as the database would make it.
        e();
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    // Refuses the main thread unless the builder allowed it.
    public final void a() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread");
        }
    }

    public final void b() {
        a();
    }

    public final void c() {
        a();
        helper.E().beginTransaction();
    }

    public final void o() {
        helper.E().setTransactionSuccessful();
    }

    public final void l() {
        helper.E().endTransaction();
    }

    public final k1.c_2 h() {
        return helper;
    }

    // Told when the database opens; the invalidation tracker observes nothing, so there is nothing to set up.
    public final void m(k1.b_2 db) {
    }

    public final Cursor query(o_2 query) {
        a();
        return helper.E().query(query.sql, query.args);
    }

    public abstract void d();

    public abstract androidx.room.c_2 e();

    public abstract k1.c_2 f(g1.b_2 configuration);

    public abstract List g(LinkedHashMap autoMigrationSpecs);

    public abstract Set<Class<Object>> i();

    public abstract Map<Class<?>, List<Class<?>>> j();

    // A callback told when the database opens.
    public interface b_2 {
        void a(k1.b_2 db);
    }

    // The builder: j allows queries on the main thread, b() builds <Database>_Impl.
    public static final class a_2 {
        private final Context context;
        private final Class<? extends m_2> klass;
        private final String name;
        public boolean j;

        a_2(Context context, Class<? extends m_2> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public final m_2 b() {
            m_2 database;
            try {
                database = (m_2) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("No implementation " + klass.getName() + "_Impl", e);
            }
            database.init(new g1.b_2(context, name, k1.c_2::new), j);
            return database;
        }
    }
}
