/*
 * Robolectric tests for the username screen, the three-card game, the restart-process sequence,
 * the hashtag screen and the banners, driven through the Screens helpers. flipAll plays one full
 * game and is reused elsewhere to earn coins, checking each face against FACES by the coins that
 * flip added. Tests that need the login form register a fake Instagram first. Each test sets the
 * network before opening a screen. Timers are checked by advancing the main looper's fake clock,
 * and destroyed screens must post nothing more.
 */
package com.bralario.cards.cash.reward;

import static com.bralario.cards.cash.reward.Screens.APP_SCREENS;
import static com.bralario.cards.cash.reward.Screens.click;
import static com.bralario.cards.cash.reward.Screens.dialog;
import static com.bralario.cards.cash.reward.Screens.idle;
import static com.bralario.cards.cash.reward.Screens.installInstagram;
import static com.bralario.cards.cash.reward.Screens.message;
import static com.bralario.cards.cash.reward.Screens.open;
import static com.bralario.cards.cash.reward.Screens.opensANewGameOnlyOnline;
import static com.bralario.cards.cash.reward.Screens.press;
import static com.bralario.cards.cash.reward.Screens.setOnline;
import static com.bralario.cards.cash.reward.Screens.started;
import static com.bralario.cards.cash.reward.Screens.tap;
import static com.bralario.cards.cash.reward.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.followers.iggapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppData;
import unnamed.BannerView;
import unnamed.tk0;

/** The username screen, the card game, the restart process, the hashtags and the banners. */
@RunWith(RobolectricTestRunner.class)
public class UserGameTest {
    /**
     * Maps the coins one flip adds to the face it must show; a gain not in the map gives null,
     * which fails when unboxed.
     */
    static final Map<Integer, Integer> FACES = Map.of(500, R.drawable.ic_card_500,
            1000, R.drawable.ic_card_1000, 5000, R.drawable.ic_card_5000);

    /** Taps the three cards, each after the last flip has ended, and checks what each shows. */
    static void flipAll(Game_Activity game) {
        ImageView[] cards = {game.imgCard1, game.imgCard2, game.imgCard3};
        for (int i = 0; i < 3; i++) {
            int before = game.getCtr();
            click(cards[i]);
            // 400 ms lets the flip animation end before the face is read.
            idle(400);
            // The gain is the counter's change. For example, 500 before and 1500 after gives 1000,
            // so ic_card_1000.
            Integer face = FACES.get(game.getCtr() - before);
            assertEquals((int) face, shadowOf(cards[i].getDrawable()).getCreatedFromResId());
            assertFalse(cards[i].isEnabled());
            // The label shows the running total, not this card's gain.
            assertEquals("+" + game.getCtr(), game.txtNewFollowers.getText().toString());
            // Only after the third flip (i == 2) do the restart and play-again controls unlock.
            assertEquals(i == 2, game.restartProcessButton.isEnabled());
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, game.playAgainButton.getVisibility());
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, game.txtPlayAgain.getVisibility());
        }
    }

    /**
     * The state after a fresh deal: all three cards enabled and face down, and play-again hidden.
     */
    static void assertFaceDown(Game_Activity game) {
        for (ImageView card : new ImageView[]{game.imgCard1, game.imgCard2, game.imgCard3}) {
            assertTrue(card.isEnabled());
            assertEquals(R.drawable.ic_card, shadowOf(card.getDrawable()).getCreatedFromResId());
        }
        assertEquals(View.GONE, game.playAgainButton.getVisibility());
        assertEquals(View.GONE, game.txtPlayAgain.getVisibility());
    }

    @Test
    public void withoutInstagramTheHashtagListShowsInsteadOfTheForm() {
        UserActivity user = open(UserActivity.class);

        // With no Instagram registered, the form stays hidden and the list shows instead.
        assertEquals(View.GONE, user.findViewById(R.id.constraintt).getVisibility());
        ListAdapter list = ((ListView) user.findViewById(R.id.list)).getAdapter();
        // 27 entries with "#happy" twice, so duplicates are kept.
        assertEquals(27, list.getCount());
        int happy = 0;
        for (int i = 0; i < list.getCount(); i++)
            if (list.getItem(i).equals("#happy"))
                happy++;
        assertEquals(2, happy);
    }

    @Test
    public void loginChecksTheNameThenOpensTheGameAfterThreeSeconds() {
        installInstagram();
        setOnline(true);
        UserActivity user = open(UserActivity.class);
        View login = user.findViewById(R.id.btnLogin);
        assertEquals(View.GONE, user.findViewById(R.id.banned).getVisibility());

        // A name of only spaces counts as empty.
        user.editText.setText("   ");
        click(login);
        AlertDialog error = dialog();
        assertEquals(user.getString(R.string.empty_username), message(error));
        press(error, DialogInterface.BUTTON_POSITIVE);
        assertFalse(error.isShowing());

        // Offline, the name is not stored and no new alert dialog appears: the latest is still the
        // earlier error.
        setOnline(false);
        user.editText.setText(" alice ");
        click(login);
        assertNull(AppData.getI().userNm);
        assertEquals(error, dialog());

        setOnline(true);
        click(login);
        // The surrounding spaces are trimmed from the stored name.
        assertEquals("alice", AppData.getI().userNm);
        ProgressDialog connecting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(user.getString(R.string.dialog_text_connecting), String.valueOf(shadowOf(connecting).getMessage()));
        // The game starts only when the full 3000 ms have passed.
        idle(2900);
        assertNull(started(user));
        idle(100);
        assertEquals(Game_Activity.class.getName(), started(user).getComponent().getClassName());
        assertTrue(user.isFinishing());
    }

    @Test
    public void eachTapFlipsACardForItsCoinsAndTheThirdUnlocksTheNextSteps() {
        setOnline(true);
        Game_Activity game = open(Game_Activity.class);
        assertFalse(game.restartProcessButton.isEnabled());
        flipAll(game);

        // A quick second tap on a card, before its flip is half done, counts for nothing.
        game.refershCard();
        // No frame runs while paused, so all four taps land before the first flip's midpoint.
        ShadowChoreographer.setPaused(true);
        tap(game.imgCard1);
        tap(game.imgCard1);
        tap(game.imgCard2);
        tap(game.imgCard3);
        ShadowChoreographer.setPaused(false);
        // Play-again showing means cards 2 and 3 still flipped, although card 1's flip was under
        // way and its second tap was dropped.
        idle(400);
        assertEquals(View.VISIBLE, game.playAgainButton.getVisibility());
    }

    @Test
    public void playAgainShowsTheLoadedVideoThenDealsTheCardsAgain() {
        setOnline(true);
        Game_Activity game = open(Game_Activity.class);
        tk0 video = (tk0) game.rewardedVideoAd;
        assertTrue(video.a());
        flipAll(game);

        click(game.playAgainButton);
        assertFaceDown(game);
        assertTrue(video.a());
    }

    @Test
    public void withNoVideoLoadedPlayAgainDealsTheCardsThroughTheInterstitial() {
        // Offline, so the cards must be dealt again with no video available.
        setOnline(false);
        Game_Activity game = open(Game_Activity.class);
        assertFalse(((tk0) game.rewardedVideoAd).a());
        flipAll(game);

        click(game.playAgainButton);
        assertFaceDown(game);
    }

    @Test
    public void restartProcessShowsTheNameAndCoinsThenRunsToTheHashtags() {
        installInstagram();
        setOnline(true);
        UserActivity user = open(UserActivity.class);
        // Logging in first stores "alice", which the restart dialog then shows.
        user.editText.setText("alice");
        click(user.findViewById(R.id.btnLogin));
        idle(3000);
        Game_Activity game = open(Game_Activity.class, started(user));
        flipAll(game);
        String coins = String.valueOf(game.getCtr());

        click(game.restartProcessButton);
        AlertDialog start = dialog();
        // The format string takes the coins, then the name, then the coins again.
        assertEquals(game.getString(R.string.profile_dialog_text_start, coins, "alice", coins), message(start));
        press(start, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(start.isShowing());
        // Cancelling shows no further dialog.
        assertEquals(start, dialog());

        click(game.restartProcessButton);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        List<String> messages = new ArrayList<>();
        // Samples every 500 ms, for at most 50 s, keeping each new message in order, so the six
        // texts must each appear once in sequence.
        for (int i = 0; i < 100 && progress.isShowing(); i++) {
            String text = String.valueOf(shadowOf(progress).getMessage());
            if (!messages.contains(text))
                messages.add(text);
            idle(500);
        }
        // One more step lets the dialog's closing task run.
        idle(500);
        assertFalse(progress.isShowing());
        List<String> expected = new ArrayList<>();
        for (int id : new int[]{R.string.profile_progress_text_1, R.string.profile_progress_text_2, R.string.profile_progress_text_3,
                R.string.profile_progress_text_4, R.string.profile_progress_text_5, R.string.profile_progress_text_6})
            expected.add(game.getString(id));
        assertEquals(expected, messages);

        AlertDialog almostDone = dialog();
        assertEquals("We are almost done", title(almostDone));
        press(almostDone, DialogInterface.BUTTON_POSITIVE);
        AlertDialog finished = dialog();
        assertEquals(game.getString(R.string.game_process_finished_dialog_title), title(finished));
        // Nothing starts until the finished dialog is confirmed; only its OK opens the hashtag
        // screen.
        assertNull(started(game));
        press(finished, DialogInterface.BUTTON_POSITIVE);
        assertEquals(ViewTagActivity.class.getName(), started(game).getComponent().getClassName());
    }

    @Test
    public void timersStopWhenTheirScreenIsDestroyed() {
        setOnline(true);
        ActivityController<Game_Activity> gameScreen = Robolectric.buildActivity(Game_Activity.class).setup();
        flipAll(gameScreen.get());
        click(gameScreen.get().restartProcessButton);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        Dialog progress = ShadowDialog.getLatestDialog();
        gameScreen.pause().stop().destroy();
        // A minute after destruction no new dialog has appeared, so the screen's pending steps
        // were dropped.
        idle(60_000);
        assertEquals(progress, ShadowDialog.getLatestDialog());

        ActivityController<ViewTagActivity> tagScreen = Robolectric.buildActivity(ViewTagActivity.class).setup();
        String countdown = tagScreen.get().txtCountdown.getText().toString();
        tagScreen.pause().stop().destroy();
        idle(5000);
        // The countdown text is frozen after the screen is destroyed.
        assertEquals(countdown, tagScreen.get().txtCountdown.getText().toString());

        AppData.getI().coincount = 20000;
        AppData.cardimage = "1";
        // Destroyed first while sending, then during the 24-hour countdown.
        for (int sent = 0; sent < 2; sent++) {
            ActivityController<Redeem_Activity> redeemScreen = Robolectric.buildActivity(Redeem_Activity.class).setup();
            Redeem_Activity redeem = redeemScreen.get();
            redeem.editText.setText("someone@example.com");
            click(redeem.btnSend);
            press(dialog(), DialogInterface.BUTTON_POSITIVE);
            // On the first pass the screen is destroyed as sending starts. On the second, 21 s
            // puts it past the twenty-second send and into the countdown.
            idle(sent * 21_000);
            AlertDialog last = dialog();
            String hours = redeem.txtHoursNumber.getText().toString();
            redeemScreen.pause().stop().destroy();
            idle(30_000);
            // Neither a new dialog nor a countdown change follows the destruction.
            assertEquals(last, dialog());
            assertEquals(hours, redeem.txtHoursNumber.getText().toString());
        }
    }

    @Test
    public void hashtagScreenShowsTheCoinsTheTagsAndTheCountdown() {
        setOnline(true);
        AppData.getI().coincount = 6500;
        ViewTagActivity tags = open(ViewTagActivity.class);

        assertEquals("You have 6500 followers coming", tags.txtCountdownLabel.getText().toString());
        // Fifteen hashtags run together with no separators, each lowercase letters and digits.
        assertTrue(tags.selectedHashtags, tags.selectedHashtags.matches("(#[a-z0-9]+){15}"));
        idle(1000);
        assertTrue(tags.txtCountdown.getText().toString().matches("23:59:5\\d"));

        click(tags.btnHashtags);
        AlertDialog hashtags = dialog();
        assertEquals(tags.selectedHashtags, message(hashtags));
        // Confirming copies the tags to the clipboard, toasts and closes the dialog.
        press(hashtags, DialogInterface.BUTTON_POSITIVE);
        ClipboardManager clipboard = (ClipboardManager) tags.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(tags.selectedHashtags, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Saved to clipboard", ShadowToast.getTextOfLatestToast());
        assertFalse(hashtags.isShowing());
    }

    @Test
    public void hashtagScreenLeadsBackToTheGameOrOnToTheRewards() {
        setOnline(true);
        ViewTagActivity tags = open(ViewTagActivity.class);
        click(tags.findViewById(R.id.rewardTime));
        // The rewardTime view starts the same screen that RewardTimeClickListener starts.
        assertEquals(Reward_Activity.class.getName(), started(tags).getComponent().getClassName());

        opensANewGameOnlyOnline(tags, tags.btnRestartProcess);
    }

    @Test
    public void everyScreenShowsItsBannerOnceTheAdHasLoaded() {
        setOnline(true);
        AppData.cardimage = "1";
        for (Class<? extends Activity> screen : APP_SCREENS) {
            // Only create runs, so the banner is checked before the looper has run anything.
            Activity activity = Robolectric.buildActivity(screen).create().get();
            ViewGroup banner = activity.findViewById(R.id.rlAdview);
            assertTrue(screen.getName(), banner.getChildAt(0) instanceof BannerView);
            // The banner stays hidden until the looper runs once, and is then visible.
            assertEquals(View.GONE, banner.getVisibility());
            idle(0);
            assertEquals(screen.getName(), View.VISIBLE, banner.getVisibility());
        }
    }

    @Test
    public void cardValuesAndTwoDigitRules() {
        Game_Activity game = open(Game_Activity.class);
        Set<Integer> drawn = new HashSet<>();
        // 300 draws must yield each of 1, 2 and 3 and nothing else.
        for (int i = 0; i < 300; i++)
            drawn.add(game.generateNo());
        assertEquals(Set.of(1, 2, 3), drawn);

        // twoDigits pads the same way padTwoDigits does; 59 is the largest minute or second value
        // checked.
        assertEquals("00", ViewTagActivity.twoDigits(null, 0));
        assertEquals("07", ViewTagActivity.twoDigits(null, 7));
        assertEquals("10", ViewTagActivity.twoDigits(null, 10));
        assertEquals("59", ViewTagActivity.twoDigits(null, 59));
    }
}
