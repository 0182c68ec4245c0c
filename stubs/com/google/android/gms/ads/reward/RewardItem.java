// Stand-in for the ad SDK's reward item, handed to RewardedVideoAdListener.onRewarded.
package com.google.android.gms.ads.reward;

/**
 * Empty class here, while the SDK's RewardItem is an interface with getType and getAmount.
 */
public class RewardItem {
}
