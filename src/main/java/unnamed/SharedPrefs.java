/*
 * Static helpers store and read ints in one private preferences file named app_prefs; setInteger
 * writes asynchronously through apply, and getInteger returns defValue when the key is absent.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences.
 */
public class SharedPrefs {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static void setInteger(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInteger(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }
}
