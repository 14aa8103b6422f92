package app.util;

import android.os.Build;

public final class PlatformVersion {
    /**
     * Whether the platform is API 26 or newer.
     */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
