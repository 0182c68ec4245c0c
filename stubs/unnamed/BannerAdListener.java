// Stand-in for the ad SDK's banner listener: empty callbacks that the screens override.
package unnamed;

public abstract class BannerAdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }
}
