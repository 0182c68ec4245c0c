/*
 * Gives every screen one shared object that checks the network, shows a no-connection alert and
 * loads and shows an interstitial. The only state is the interstitial field, and each
 * loadintertialads call replaces it. Until a load has run and the ad reports loaded,
 * displayInterstitial runs the callback at once, so a caller's next step never waits on an ad.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.followers.iggapp.R;

/**
 * The network check, the offline alert and the interstitial that the screens show between steps.
 */
public class AdManager {
    /**
     * Created eagerly, so getInstance never returns null and every caller shares the same
     * interstitial.
     */
    private static final AdManager instance = new AdManager();

    private InterstitialAd interstitial;

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * Returns false when there is no active network at all, as well as when it is neither
     * connected nor connecting.
     */
    public boolean isInternetOn(Context context) {
        ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connec.getActiveNetworkInfo();
        return network != null && network.isConnectedOrConnecting();
    }

    public void alert(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("No connection")
                .setMessage("Check your network connection and try again.")
                .setPositiveButton("Ok", null)
                .show();
    }

    public void loadintertialads(Context context) {
        AdsSdk.initialize(context, context.getString(R.string.MobileAds));
        interstitial = new InterstitialAd();
        interstitial.loadAd(new BannerRequest.Builder().build());
    }

    /**
     * Shows the loaded interstitial and calls back when it closes; with none loaded it calls back
     * at once.
     */
    public void displayInterstitial(Context context, InterstitialCallback callback) {
        // The null check covers a call made before any loadintertialads.
        if (interstitial != null && interstitial.loaded)
            interstitial.show(callback::callbackCall);
        else
            callback.callbackCall();
    }

    public interface InterstitialCallback {
        void callbackCall();
    }
}
