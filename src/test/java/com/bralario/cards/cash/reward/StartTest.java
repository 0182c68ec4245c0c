package com.bralario.cards.cash.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bralario.cards.cash.reward.activities.OneSingal;
import com.bralario.cards.cash.reward.activities.Splace_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The app's start, as its launcher opens it: the splash, then after 3 s the username screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensUsernameScreenAfterThreeSeconds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof OneSingal);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Splace_Activity.class, launch).setup().get();

        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        UserActivity user = Robolectric.buildActivity(UserActivity.class, next).setup().get();
        System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getSimpleName() + ": "
                + splash.getClass().getSimpleName() + " -> " + user.getClass().getSimpleName());
    }
}
