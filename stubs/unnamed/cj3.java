// Stand-in for the ad SDK's request parcel, made from a request by dj3.a.
package unnamed;

import android.content.Context;

public class cj3 {
    public final Context context;
    public final bm3 data;

    cj3(Context context, bm3 data) {
        this.context = context;
        this.data = data;
    }
}
