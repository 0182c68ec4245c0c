/*
 * Opens the app the way its launcher does, by resolving the package's launch intent, and checks
 * the splash timing. It first confirms that the running application class is OneSingal. The splash
 * must start nothing and stay open through 2.9 s of fake time, then start the username screen and
 * finish at exactly 3 s.
 */
package com.bralario.cards.cash.reward;

import static com.bralario.cards.cash.reward.Screens.idle;
import static com.bralario.cards.cash.reward.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.bralario.cards.cash.reward.activities.OneSingal;
import com.bralario.cards.cash.reward.activities.Splace_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start, as its launcher opens it: the splash, then after 3 s the username screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensUsernameScreenAfterThreeSeconds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof OneSingal);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Splace_Activity.class, launch).setup().get();

        // Just short of three seconds, nothing has started.
        idle(2900);
        assertNull(started(splash));
        assertFalse(splash.isFinishing());

        // The extra 100 ms reaches exactly 3000 ms.
        idle(100);
        Intent next = started(splash);
        assertEquals(UserActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The username screen is built from the splash's own intent to prove it opens; the printed
        // line only reports the sequence.
        UserActivity user = Robolectric.buildActivity(UserActivity.class, next).setup().get();
        System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getSimpleName() + ": "
                + splash.getClass().getSimpleName() + " -> " + user.getClass().getSimpleName());
    }
}
