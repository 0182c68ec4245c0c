// Stand-in for the ad SDK's logger.
package unnamed;

import android.util.Log;

public class es {
    public static void I2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
