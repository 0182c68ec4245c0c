// Stand-in for the ad SDK's rewarded video ad: a the service, b the context, c the lock, d the
// listener holder.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class tk0 implements RewardedVideoAd {
    public final fk0 a;
    public final Context b;
    public final Object c = new Object();
    public final ok0 d = new ok0();

    tk0(Context context, fk0 service) {
        a = service;
        b = context;
    }

    /** Whether a video is loaded. */
    public boolean a() {
        synchronized (c) {
            return a.loaded;
        }
    }
}
