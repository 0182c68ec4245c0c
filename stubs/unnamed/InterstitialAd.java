// Stand-in for the ad SDK's interstitial (no ad network): it loads at once, and once shown it is
// closed and no longer loaded.
package unnamed;

public class InterstitialAd {
    public boolean loaded;

    public void loadAd(BannerRequest request) {
        loaded = true;
    }

    public void show(Runnable onClosed) {
        loaded = false;
        onClosed.run();
    }
}
