// Stand-in for the ad SDK's listener holder: b is the rewarded video listener.
package unnamed;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class ok0 {
    public RewardedVideoAdListener b;
}
