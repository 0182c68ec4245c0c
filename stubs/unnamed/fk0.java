// Stand-in for the ad SDK's rewarded video service (no ad network): a load succeeds at once, and a
// shown video reports opened, started, rewarded, completed and closed to the listener.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class fk0 {
    public boolean loaded;
    public ok0 listenerHolder;

    /** Sets the listener holder. */
    public void V(ok0 holder) throws RemoteException {
        listenerHolder = holder;
    }

    /** Loads a video. */
    public void I3(rk0 request) throws RemoteException {
        loaded = true;
        RewardedVideoAdListener listener = listener();
        if (listener != null)
            listener.onRewardedVideoAdLoaded();
    }

    /** Shows the loaded video. */
    public void S() throws RemoteException {
        if (!loaded)
            return;
        loaded = false;
        RewardedVideoAdListener listener = listener();
        if (listener == null)
            return;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewarded(new RewardItem());
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoAdClosed();
    }

    /** Resume: the stand-in plays nothing in the background. */
    public void n1(y20<?> activity) throws RemoteException {
    }

    /** Pause: the stand-in plays nothing in the background. */
    public void K2(y20<?> activity) throws RemoteException {
    }

    /** Destroy: the loaded video is dropped. */
    public void d5(y20<?> activity) throws RemoteException {
        loaded = false;
    }

    private RewardedVideoAdListener listener() {
        return listenerHolder == null ? null : listenerHolder.b;
    }
}
