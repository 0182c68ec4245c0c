// Stand-in for the ad SDK's entry point (no ad network here): it keeps the app id it is started with.
package unnamed;

import android.content.Context;

public class AdsSdk {
    public static String appId;

    public static void initialize(Context context, String id) {
        appId = id;
    }
}
