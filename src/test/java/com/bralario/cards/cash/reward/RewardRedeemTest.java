/*
 * Robolectric tests drive the reward and redeem screens through the Screens helpers. Before a
 * screen opens, each test sets the network state and the values it relies on in the shared AppData
 * singleton, so the screen shows them. They cover the 15000-coin threshold for each gift card, the
 * redeem screen's email check, its twenty-second sending sequence and single spend, and the
 * play-again button. They also check that earned coins appear on every screen and survive an
 * application restart, the menu links and the offline alert.
 */
package com.bralario.cards.cash.reward;

import static com.bralario.cards.cash.reward.Screens.APP_SCREENS;
import static com.bralario.cards.cash.reward.Screens.click;
import static com.bralario.cards.cash.reward.Screens.dialog;
import static com.bralario.cards.cash.reward.Screens.idle;
import static com.bralario.cards.cash.reward.Screens.message;
import static com.bralario.cards.cash.reward.Screens.open;
import static com.bralario.cards.cash.reward.Screens.opensANewGameOnlyOnline;
import static com.bralario.cards.cash.reward.Screens.press;
import static com.bralario.cards.cash.reward.Screens.setOnline;
import static com.bralario.cards.cash.reward.Screens.started;
import static com.bralario.cards.cash.reward.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.bralario.cards.cash.reward.activities.Splace_Activity;
import com.followers.iggapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.AppData;

/** The rewards, the redeem screen, the coin count, the menus and the offline alert. */
@RunWith(RobolectricTestRunner.class)
public class RewardRedeemTest {
    @Test
    public void eachCardOpensRedeemWithItsImageFrom15000Coins() {
        setOnline(true);
        // One coin below the threshold: each card should refuse with an Error dialog and start
        // nothing.
        AppData.getI().coincount = 14999;
        Reward_Activity reward = open(Reward_Activity.class);
        assertEquals("14999", reward.txtCoins.getText().toString());
        View[] cards = {reward.amazonCard, reward.paypalCard, reward.gplayCard};
        for (View card : cards) {
            click(card);
            assertEquals("Error", title(dialog()));
            assertTrue(message(dialog()).contains("enough coins"));
            press(dialog(), DialogInterface.BUTTON_POSITIVE);
            assertNull(started(reward));
        }

        // Exactly 15000 is enough, so the threshold is inclusive.
        AppData.getI().coincount = 15000;
        int[] gifts = {R.drawable.gift_amazon, R.drawable.gift_paypal, R.drawable.gift_google};
        for (int i = 0; i < 3; i++) {
            click(cards[i]);
            // The cards set the choice in order, amazon "1", paypal "2", google "3", and the
            // redeem screen turns it into the matching gift drawable; for example, i = 1 gives "2"
            // and gift_paypal.
            assertEquals(String.valueOf(i + 1), AppData.cardimage);
            // The redeem screen is opened from the very intent the reward screen started.
            Redeem_Activity redeem = open(Redeem_Activity.class, started(reward));
            assertEquals(gifts[i], shadowOf(redeem.cardImage.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void sendChecksTheEmailThenSendsForTwentySecondsAndSpends15000Once() {
        setOnline(true);
        // 20000 coins leaves 5000 after one 15000 spend, so the final checks show the spend
        // happened exactly once.
        AppData.getI().coincount = 20000;
        AppData.cardimage = "2";
        Redeem_Activity redeem = open(Redeem_Activity.class);
        // Both an empty address and one with no domain are rejected.
        for (String bad : new String[]{"", "someone@"}) {
            redeem.editText.setText(bad);
            click(redeem.btnSend);
            assertEquals("The email address is not valid", message(dialog()));
            press(dialog(), DialogInterface.BUTTON_POSITIVE);
        }

        // The surrounding spaces still pass, so the address is trimmed before it is checked.
        redeem.editText.setText(" someone@example.com ");
        click(redeem.btnSend);
        assertEquals(redeem.getString(R.string.dialogue_start), message(dialog()));
        // Cancelling the confirmation leaves the form showing and the sending card hidden.
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        assertEquals(View.VISIBLE, redeem.cardForm.getVisibility());
        assertEquals(View.GONE, redeem.cardSending.getVisibility());

        click(redeem.btnSend);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.GONE, redeem.cardForm.getVisibility());
        String[] texts = new String[20];
        for (int second = 0; second < 20; second++) {
            assertEquals(View.VISIBLE, redeem.cardSending.getVisibility());
            texts[second] = redeem.txtProgress.getText().toString();
            // Back is ignored while sending: the activity must not finish at any sampled second.
            redeem.onBackPressed();
            assertFalse(redeem.isFinishing());
            idle(1000);
        }
        // Expected text at each sampled second: "Sending" for the first three, then progress texts
        // 6 down to 1, three seconds each, except text 1 gets only two samples; for example,
        // second 9 holds 4, so progress_text_4.
        int[] shown = {0, 0, 0, 6, 6, 6, 5, 5, 5, 4, 4, 4, 3, 3, 3, 2, 2, 2, 1, 1};
        int[] progressTexts = {R.string.progress_text_1, R.string.progress_text_2, R.string.progress_text_3,
                R.string.progress_text_4, R.string.progress_text_5, R.string.progress_text_6};
        for (int second = 0; second < 20; second++)
            assertEquals("at " + second + " s", shown[second] == 0 ? "Sending" : redeem.getString(progressTexts[shown[second] - 1]), texts[second]);

        // After twenty seconds the sending card hides. One second later the hours field reads
        // 23:59:5x, so a 24-hour countdown has begun.
        assertEquals(View.GONE, redeem.cardSending.getVisibility());
        idle(1000);
        assertTrue(redeem.txtHoursNumber.getText().toString().matches("23:59:5\\d"));
        assertEquals(5000, redeem.getCtr());
        assertEquals("5000", redeem.txtCoins.getText().toString());
        AlertDialog note = dialog();
        assertEquals("We are almost done", title(note));
        assertEquals(redeem.getString(R.string.dialogue_note), message(note));
        press(note, DialogInterface.BUTTON_POSITIVE);
        // Confirming the note spends nothing more.
        assertEquals(5000, redeem.getCtr());
    }

    @Test
    public void redeemPlayAgainOpensANewGameOnlyOnline() {
        setOnline(true);
        // A card choice is set first, as in every test here that opens the redeem screen.
        AppData.cardimage = "3";
        Redeem_Activity redeem = open(Redeem_Activity.class);

        opensANewGameOnlyOnline(redeem, redeem.btnPlayAgain);
    }

    @Test
    public void earnedCoinsShowOnEveryScreenAndAreWhereTheAppStartsAgain() {
        setOnline(true);
        Game_Activity game = open(Game_Activity.class);
        // A full game's coins are whatever the three flips added, so the value is read back rather
        // than fixed.
        UserGameTest.flipAll(game);
        int coins = game.getCtr();

        assertEquals("You have " + coins + " followers coming", open(ViewTagActivity.class).txtCountdownLabel.getText().toString());
        assertEquals(String.valueOf(coins), open(Reward_Activity.class).txtCoins.getText().toString());
        AppData.cardimage = "1";
        assertEquals(String.valueOf(coins), open(Redeem_Activity.class).txtCoins.getText().toString());

        AppData.getI().coincount = 0;
        // Zeroing the in-memory count and rerunning the application's onCreate shows that the
        // count comes back from storage.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(coins, AppData.getI().coincount);
    }

    @Test
    public void menuOpensThePolicyAndTheStorePageOnEveryScreen() {
        setOnline(true);
        AppData.cardimage = "1";
        String store = "https://play.google.com/store/apps/details?id=com.followers.iggapp";
        for (Class<? extends Activity> screen : APP_SCREENS) {
            Activity activity = open(screen);
            // menu1 opens the policy URL held in the string resources as a VIEW intent.
            shadowOf(activity).clickMenuItem(R.id.menu1);
            Intent policy = started(activity);
            assertEquals(Intent.ACTION_VIEW, policy.getAction());
            assertEquals(activity.getString(R.string.policy), policy.getDataString());
            shadowOf(activity).clickMenuItem(R.id.menu2);
            assertEquals("market://details?id=com.followers.iggapp", started(activity).getDataString());

            // Without an app for market: links the web page opens.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            // With activity checking on, starting an intent that no registered activity handles
            // fails. Only this browser entry is registered, and only for the web store URL, so the
            // market: intent has no handler.
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = shadowOf(activity.getPackageManager()).addActivityIfNotPresent(
                    new android.content.ComponentName("browser", "browser.Main"));
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser);
            shadowOf(activity).clickMenuItem(R.id.menu2);
            assertEquals(screen.getName(), store, started(activity).getDataString());
            // Turned off again so the next screen's first market: link starts without needing a
            // handler.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }

    @Test
    public void offlineEveryScreenShowsTheNoConnectionAlertWhenItOpens() {
        setOnline(false);
        AppData.cardimage = "1";
        AlertDialog last = null;
        // The splash is included here, unlike APP_SCREENS.
        for (Class<? extends Activity> screen : List.of(Splace_Activity.class, UserActivity.class, Game_Activity.class,
                ViewTagActivity.class, Reward_Activity.class, Redeem_Activity.class)) {
            open(screen);
            // The alert must differ from the previous screen's, so every screen shows its own
            // alert rather than leaving an earlier one as the latest.
            assertNotSame(screen.getName(), last, dialog());
            last = dialog();
            assertEquals("No connection", title(last));
            assertTrue(last.isShowing());
        }
    }

    @Test
    public void emailAndTwoDigitRules() {
        Redeem_Activity redeem = open(Redeem_Activity.class);
        // Null is rejected rather than thrown on.
        assertFalse(redeem.isValidEmail(null));
        assertFalse(redeem.isValidEmail(""));
        assertFalse(redeem.isValidEmail("someone@example"));
        // The whole string must be an address; a leading word and a space fail.
        assertFalse(redeem.isValidEmail("mail someone@example.com"));
        assertTrue(redeem.isValidEmail("someone@example.com"));

        // Values below 10 gain a leading zero, and larger two-digit values pass through. Each call
        // passes null as the first argument.
        assertEquals("00", Redeem_Activity.padTwoDigits(null, 0));
        assertEquals("05", Redeem_Activity.padTwoDigits(null, 5));
        assertEquals("10", Redeem_Activity.padTwoDigits(null, 10));
        assertEquals("42", Redeem_Activity.padTwoDigits(null, 42));
    }
}
