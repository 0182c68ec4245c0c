// Stand-in for the push notification SDK that OneSingal starts: no push service, it keeps what it
// is given.
package unnamed;

import android.content.Context;

public class PushNotifications {
    public enum LogLevel { NONE, VERBOSE }

    public static LogLevel logLevel, visualLogLevel;
    public static Context context;
    public static String appId;

    public static void setLogLevel(LogLevel level, LogLevel visualLevel) {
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
