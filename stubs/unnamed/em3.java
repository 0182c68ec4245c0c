// Stand-in for the ad SDK's singleton that hands out the rewarded video ad.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class em3 {
    private static final em3 instance = new em3();

    public static em3 d() {
        return instance;
    }

    public RewardedVideoAd a(Context context) {
        return new tk0(context, new fk0());
    }
}
