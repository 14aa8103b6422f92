// Stand-in for the push service (com.onesignal.h3_2): keeps the settings MainActivity gives it and sends nothing.
package com.onesignal;

import android.content.Context;

public final class h3_2 {
    public static int g;
    public static int f_3;

    public static Context context;
    public static String appId;
    public static boolean gFlag;
    public static Object gArgument;

    // The context the service runs in.
    public static void y(Context c) {
        context = c;
    }

    public static void P(String id) {
        appId = id;
    }

    public static void G(boolean b, Object h) {
        gFlag = b;
        gArgument = h;
    }
}
