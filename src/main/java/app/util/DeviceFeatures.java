/*
 * Decides from package-manager feature flags whether isWearDevice() reports true, caching each
 * flag in a static field after its first lookup. A watch feature on SDK below 24 returns true at
 * once. Otherwise the cn.google feature must be present, and when c_2.a() is true the SDK must
 * also be 30 or higher.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceFeatures {
    public static Boolean watchFeature;
    public static Boolean cnGoogleFeature;
    public static Boolean cachedAutomotiveFeature;
    public static Boolean cachedTelevisionFeature;

    @TargetApi(26)
    public static boolean isWearDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Looked up once per process; later calls read the cached Boolean.
        if (watchFeature == null) {
            watchFeature = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
        }
        // Example: a watch on SDK 23 skips this block and returns true; a watch on SDK 28 still
        // needs cn.google.
        if (!watchFeature.booleanValue() || Build.VERSION.SDK_INT >= 24) {
            if (cnGoogleFeature == null) {
                cnGoogleFeature = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
            }
            if (!cnGoogleFeature.booleanValue()) {
                return false;
            }
            if (c_2.a() && !(Build.VERSION.SDK_INT >= 30)) {
                return false;
            }
        }
        return true;
    }
}
