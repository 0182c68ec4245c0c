// Stand-in for the ad SDK's banner (no ad network): a plain view whose load succeeds on the next
// turn of the main looper and is reported to the listener set by then.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BannerView extends View {
    public BannerSize adSize;
    public String adUnitId;
    public BannerAdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(BannerAdListener adListener) {
        listener = adListener;
    }

    public void loadAd(BannerRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null)
                listener.onAdLoaded();
        });
    }
}
