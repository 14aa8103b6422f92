// Stand-in for the push service (OneSignal): keeps the settings MainActivity gives it and sends nothing.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static int logCatLevel;
    public static int visualLogLevel;

    public static Context context;
    public static String appId;
    public static boolean fallbackToSettings;
    public static Object promptHandler;

    // The context the service runs in.
    public static void initWithContext(Context c) {
        context = c;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void promptForPushNotifications(boolean fallback, Object handler) {
        fallbackToSettings = fallback;
        promptHandler = handler;
    }
}
