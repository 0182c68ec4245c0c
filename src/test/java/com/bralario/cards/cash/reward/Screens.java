/*
 * Static helpers that the Robolectric tests share for driving screens. They fake the network and
 * an installed Instagram, build activities through their whole start-up, tap views, and advance
 * the main looper's fake clock. They also read the latest dialog and the last started intent.
 * Every tap or button press then idles the looper, so work the handler posted has run before a
 * test asserts.
 */
package com.bralario.cards.cash.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.List;

/** What the tests do to the screens: the network, the Instagram app, taps and time. */
final class Screens {
    static final String INSTAGRAM = "com.instagram.android";
    /** The screens after the splash; each has the menu and a banner. */
    static final List<Class<? extends Activity>> APP_SCREENS = List.of(UserActivity.class, Game_Activity.class,
            ViewTagActivity.class, Reward_Activity.class, Redeem_Activity.class);

    /**
     * Online reports a connected mobile network as active; offline reports no active network,
     * which AdManager.isInternetOn reads as false. Wi-Fi is always disconnected, so the mobile
     * state alone decides.
     */
    static void setOnline(boolean online) {
        Context app = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager connec = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        connec.setActiveNetworkInfo(online ? mobile : null);
        connec.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        connec.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    }

    /**
     * Registers an activity under the Instagram package with a MAIN/LAUNCHER filter, so a launcher
     * lookup for that package finds it.
     */
    static void installInstagram() {
        ComponentName main = new ComponentName(INSTAGRAM, INSTAGRAM + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, leaving the screen fully
        // shown.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view and lets the main looper run what is due (butterknife's debounce among it). */
    static void click(View view) {
        view.performClick();
        idle(0);
    }

    /** A finger's tap: down and up on the view, which a disabled view ignores. */
    static void tap(View view) {
        // Down and up share one timestamp at a point inside the view, making the gesture a plain
        // tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(0);
    }

    static void idle(long millis) {
        // Moves the fake clock forward by millis and runs every task that falls due; 0 runs only
        // what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static AlertDialog dialog() {
        // Returns the newest alert dialog even once dismissed, which lets tests compare it with an
        // earlier one to prove no new dialog appeared.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(AlertDialog dialog) {
        // String.valueOf turns a missing message into "null" instead of throwing.
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    static String title(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    static void press(AlertDialog dialog, int button) {
        click(dialog.getButton(button));
    }

    /** What the activity started last, or null. */
    static Intent started(Activity activity) {
        // Robolectric removes the intent as it returns it, so a second call gives null unless
        // something new started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Offline the button shows the no-connection alert; online it opens a new game on a cleared task. */
    static void opensANewGameOnlyOnline(Activity screen, View button) {
        // Offline first: the button must show the alert and start nothing.
        setOnline(false);
        click(button);
        assertEquals("No connection", title(dialog()));
        assertNull(started(screen));

        setOnline(true);
        click(button);
        Intent game = started(screen);
        assertEquals(Game_Activity.class.getName(), game.getComponent().getClassName());
        // The flags must be exactly these two, no more.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, game.getFlags());
        assertTrue(screen.isFinishing());
    }
}
