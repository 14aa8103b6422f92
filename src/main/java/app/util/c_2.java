package app.util;

import android.os.Build;

public final class c_2 {
    /**
     * Whether the platform is API 26 or newer.
     */
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
