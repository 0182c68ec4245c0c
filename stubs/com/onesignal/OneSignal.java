// Stand-in for the OneSignal push notification SDK that OneSingal starts: no push service, it keeps
// what it is given.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    /**
     * OneSignal's LOG_LEVEL also has FATAL, ERROR, WARN, INFO and DEBUG.
     */
    public enum LOG_LEVEL { NONE, VERBOSE }

    public static LOG_LEVEL logLevel, visualLogLevel;
    public static Context context;
    public static String appId;

    public static void setLogLevel(LOG_LEVEL level, LOG_LEVEL visualLevel) {
        logLevel = level;
        visualLogLevel = visualLevel;
    }

    public static void initWithContext(Context appContext) {
        context = appContext;
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
