/*
 * Compares a remote offer version with the one stored in SharedPreferences. When they differ, it
 * clears the tables of the activity's db and offerDatabase, deletes the classDatabase and
 * studentDatabase files, stores the new version and calls activity.loadSims(). a() takes the first
 * entry in snapshot.a whose "sl" value is the string "1" and keeps its "versioncode" text in
 * latestVersionCode. b() logs errors as warnings under the activity's class name.
 */
package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lanvatec.allsimofferservices.MainActivity;

public final class VersionCheckListener implements x6.m_2 {
    public final MainActivity activity;

    public String latestVersionCode;

    @Override
    public final void a(x6.a_2 snapshot) {
        for (k7.m_2 entry : snapshot.a) {
            String key = entry.a.b;
            x6.d_2 childSnapshot = snapshot.b.b(key);
            k7.i_2 child = k7.i_2.e(entry.b);
            // the "sl" child is resolved on both the reference and the node
            x6.d_2 slReference = childSnapshot.b("sl");
            c7.j_2 slKey = new c7.j_2("sl");
            k7.n_2 childNode = child.b;
            k7.n_2 slNode = childNode.j(slKey);
            // A null or non-String "sl" value fails the equals, so that entry is skipped.
            if ("1".equals(new x6.a_2(slReference, k7.i_2.e(slNode)).a.b.getValue())) {
                x6.d_2 versionReference = childSnapshot.b("versioncode");
                k7.n_2 versionNode = childNode.j(new c7.j_2("versioncode"));
                // The value is kept in a field, so if no child matches, an earlier call's value is
                // used, or null on the first call, which changes nothing.
                latestVersionCode = (String) new x6.a_2(versionReference, k7.i_2.e(versionNode)).b();
                break;
            }
        }

        String sp1 = "offerdatabaselist";
        MainActivity activity = this.activity;
        SharedPreferences pref = activity.getSharedPreferences(sp1, Context.MODE_PRIVATE);
        String k3 = "offerversioncode";
        String preference = pref.getString(k3, "NoData");
        String cValue = latestVersionCode;
        // Example: the stored value "3" and the latest "4" differ, so the reset runs and "4" is
        // saved. The next call with "4" skips the reset, as does a null latestVersionCode.
        boolean preferenceCond = cValue == null || cValue.equals(preference);
        if (!preferenceCond) {
            // Tables are cleared before the files are deleted, and loadSims() runs only after the
            // new version is committed.
            activity.db.clearAllTables();
            String classDatabase = "classDatabase";
            activity.deleteDatabase(classDatabase);
            activity.offerDatabase.clearAllTables();
            String studentDatabase = "studentDatabase";
            activity.deleteDatabase(studentDatabase);
            SharedPreferences.Editor storage = activity.getSharedPreferences(sp1, Context.MODE_PRIVATE).edit();
            storage.putString(k3, cValue);
            storage.commit();
            pref.getString(k3, "No Data");
            activity.loadSims();
        }
    }

    @Override
    public final void b(x6.b_2 error) {
        String s = activity.className;
        x6.b_2 errVal = error;
        Throwable throwable = errVal.b();
        Log.w(s, "Failed to read value.", throwable);
    }

    public VersionCheckListener(MainActivity activity) {
        this.activity = activity;
    }
}
