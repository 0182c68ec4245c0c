// Stand-in for the ad SDK's request converter: request data to the parcel the service loads.
package unnamed;

import android.content.Context;

public class dj3 {
    public static cj3 a(Context context, bm3 data) {
        return new cj3(context, data);
    }
}
