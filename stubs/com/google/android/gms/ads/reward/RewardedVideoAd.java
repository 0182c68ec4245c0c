// Stand-in for the ad SDK's rewarded video ad type; unnamed.tk0 is the one unnamed.em3 hands out.
package com.google.android.gms.ads.reward;

/**
 * Declares nothing here, while the SDK's interface declares loadAd, show, isLoaded and
 * setRewardedVideoAdListener.
 */
public interface RewardedVideoAd {
}
