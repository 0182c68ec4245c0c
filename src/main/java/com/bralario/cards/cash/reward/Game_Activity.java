/*
 * Runs a three-card game screen with banner, interstitial and rewarded video ads. Tapping a card
 * raises flippedCount and starts flipCard, which swaps in a random 500, 1000 or 5000 face at the
 * midpoint of its animation and, once the third tap is counted, shows the play-again controls and
 * enables the restart button. Play again shows a rewarded video when one is ready and otherwise an
 * interstitial; either way refershCard later turns the cards face down again. Restart runs a chain
 * of confirmation dialog, 50 second progress dialog and two message dialogs, then an interstitial,
 * then ViewTagActivity. The lifecycle callbacks forward to the rewarded video object under its
 * lock.
 */
package com.bralario.cards.cash.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralario.cards.cash.reward.activities.BaseActivity;
import com.followers.iggapp.R;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.AdManager;
import unnamed.AdsSdk;
import unnamed.AppData;
import unnamed.BannerAdListener;
import unnamed.BannerRequest;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.bm3;
import unnamed.cj3;
import unnamed.dj3;
import unnamed.em3;
import unnamed.es;
import unnamed.fk0;
import unnamed.ok0;
import unnamed.rk0;
import unnamed.tk0;
import unnamed.y20;

/**
 * Card game screen: three face-down cards reveal a random value, and after all three are flipped
 * the restart process and play-again controls appear. The class also listens for rewarded video
 * events through RewardedVideoAdListener.
 */
public class Game_Activity extends BaseActivity implements RewardedVideoAdListener {
    /**
     * Progress ticks of the running restart timer, reset to 0 when the timer starts; with one tick
     * per 500 ms over 50 s it reaches about 100, the dialog's max.
     */
    public int progressCount = 0;
    /**
     * Taps counted this round, raised in the card click handlers before the animation runs and
     * reset to 0 by refershCard; flipCard compares it with 3.
     */
    public int flippedCount = 0;
    public Button playAgainButton;
    public Button restartProcessButton;
    /**
     * The restart confirmation dialog, stored from show() so its Cancel button can dismiss it.
     */
    public AlertDialog dialog;
    public BannerRequest adRequest;
    /**
     * Assigned in onResume; btnRestartProcess builds its confirmation and progress dialogs on it,
     * so it must run after the first onResume.
     */
    public Context context2;
    public BannerView adView;
    public RelativeLayout adContainer;
    public RewardedVideoAd rewardedVideoAd;
    /** The restart process's 50 s run, cancelled in onDestroy. */
    public CountDownTimer progressTimer;

    /**
     * When a() on the rewarded video returns true, S() is called on its service under the lock on
     * c. The cards are then reset by onRewardedVideoAdClosed rather than here.
     */
    @OnClick
    public void btnPlayAgain(View view) {
        //Ad To Display
        if (((tk0) rewardedVideoAd).a()) {
            tk0 videoAd = (tk0) rewardedVideoAd;
            // Show the loaded rewarded video
            synchronized (videoAd.c) {
                fk0 service = videoAd.a;
                if (service != null) {
                    try {
                        service.S();
                    } catch (RemoteException e) {
                        es.I2("#007 Could not call remote method.", e);
                    }
                }
            }
        } else {
            // With no ready video, the cards are reset only from the interstitial callback.
            AdManager.getInstance().displayInterstitial(this, new AdManager.InterstitialCallback() {
                @Override
                public void callbackCall() {
                    refershCard();
                }
            });
        }
    }


    /**
     * Enabled only after a third flip. Ok starts the progress chain, Cancel closes the dialog.
     */
    @OnClick
    public void btnRestartProcess(View view) {

        AlertDialog.Builder dialog_builder = new AlertDialog.Builder(context2);
        dialog_builder.params.mTitle = context2.getText(R.string.profile_btn_start);
        // The format gets the counter value twice as text, with the stored user name in between.
        String message_text = String.format(getString(R.string.profile_dialog_text_start), getCtr() + "", AppData.getI().userNm, getCtr() + "");
        dialog_builder.params.mMessage = message_text;
        dialog_builder.params.mPositiveButtonText = "Ok";
        dialog_builder.params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, int i) {
                final ProgressDialog progressDialog = new ProgressDialog(context2);
                progressDialog.setTitle(getString(R.string.profile_progress_title));
                progressDialog.setMessage(getString(R.string.profile_progress_text_1));
                progressDialog.setIndeterminate(false);
                progressDialog.setMax(100);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Reset so a second run starts the bar from zero again.
                progressCount = 0;

                // Total 50 000 ms at 500 ms per tick, so about 100 ticks, each adding one to the
                // bar.
                progressTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(50), 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        progressDialog.setProgress(++progressCount);
                        // Message bands by tick count: below 15 text_1, 15 to 31 text_2, 32 to 47
                        // text_3, 48 to 64 text_4, 65 to 79 text_5, from 80 text_6; for example
                        // tick 40 shows text_3.
                        if (progressCount < 15) {
                            progressDialog.setMessage(getString(R.string.profile_progress_text_1));
                        } else if (progressCount < 32) {
                            progressDialog.setMessage(getString(R.string.profile_progress_text_2));
                        } else if (progressCount < 48) {
                            progressDialog.setMessage(getString(R.string.profile_progress_text_3));
                        } else if (progressCount < 65) {
                            progressDialog.setMessage(getString(R.string.profile_progress_text_4));
                        } else if (progressCount < 80) {
                            progressDialog.setMessage(getString(R.string.profile_progress_text_5));
                        } else {
                            progressDialog.setMessage(getString(R.string.profile_progress_text_6));
                        }
                    }

                    @Override
                    public void onFinish() {
                        progressDialog.dismiss();
                        AlertDialog.Builder dialog_builder = new AlertDialog.Builder(Game_Activity.this);
                        dialog_builder.params.mTitle = "We are almost done";
                        dialog_builder.params.mMessage = getString(R.string.game_process_laststep_dialog_text);
                        dialog_builder.params.mCancelable = false;
                        dialog_builder.params.mPositiveButtonText = "Ok";
                        dialog_builder.params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                AlertDialog.Builder dialog_builder = new AlertDialog.Builder(Game_Activity.this);
                                dialog_builder.params.mTitle = Game_Activity.this.getString(R.string.game_process_finished_dialog_title);
                                dialog_builder.params.mMessage = Game_Activity.this.getString(R.string.game_process_finished_dialog_text);
                                dialog_builder.params.mCancelable = false;
                                dialog_builder.params.mPositiveButtonText = ("Ok");
                                dialog_builder.params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        dialog.dismiss();
                                        // ViewTagActivity is started from the interstitial
                                        // callback, so it opens only after that callback runs.
                                        AdManager.getInstance().displayInterstitial(Game_Activity.this, new AdManager.InterstitialCallback() {
                                            @Override
                                            public void callbackCall() {
                                                Intent intent = new Intent(Game_Activity.this, ViewTagActivity.class);
                                                startActivity(intent);
                                            }
                                        });

                                    }
                                };
                                dialog_builder.show();
                            }
                        };
                        dialog_builder.show();
                    }

                }.start();
            }
        };
        dialog_builder.params.mNegativeButtonText = "Cancel";
        dialog_builder.params.mNegativeButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Dismisses through the field assigned from show() below, not through the
                // dialogInterface argument.
                dialog.dismiss();
            }
        };
        dialog = dialog_builder.show();
    }

    @BindView(R.id.txtNewFollowers)
    public TextView txtNewFollowers;
    @BindView(R.id.txtPlayAgain)
    public TextView txtPlayAgain;
    public Toolbar toolbar;

    /**
     * Plays two 200 ms scaleX animations back to back: the card narrows from 1 to 0, its face is
     * swapped while it has no width, then it widens back from 0 to 1.
     */
    public void flipCard(final ImageView cardView) {
        // Disabled at the tap, so a second quick tap cannot flip the same card again.
        cardView.setEnabled(false);
        final ObjectAnimator oa1 = ObjectAnimator.ofFloat(cardView, "scaleX", 1f, 0f);
        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(cardView, "scaleX", 0f, 1f);
        oa1.setDuration(200);
        oa2.setDuration(200);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Value 1 gives 500, 2 gives 1000 and 3 gives 5000, each passed to setCtr and
                // shown as the matching card image.
                int i = generateNo();
                switch (i) {
                    case 1:
                        setCtr(500);
                        cardView.setImageResource(R.drawable.ic_card_500);
                        cardView.setEnabled(false);
                        break;
                    case 2:
                        setCtr(1000);
                        cardView.setImageResource(R.drawable.ic_card_1000);
                        cardView.setEnabled(false);
                        break;
                    case 3:
                        setCtr(5000);
                        cardView.setImageResource(R.drawable.ic_card_5000);
                        cardView.setEnabled(false);
                    // Case 3 falls through into default, which only breaks, so it ends the same as
                    // the other cases.
                    default:
                        break;
                }

                // The second half starts only after the new face is set, so the change is never
                // seen at full width.
                oa2.start();

                // flippedCount was raised at tap time, so this checks taps counted so far, not
                // finished animations; when the third card was tapped before this one's half-flip
                // ended, an earlier card can reveal the controls.
                if (flippedCount == 3) {
                    restartProcessButton.setEnabled(true);
                    playAgainButton.setVisibility(View.VISIBLE);
                    txtPlayAgain.setVisibility(View.VISIBLE);
                }
                // Shows the counter value after this flip as "+" followed by the number, for
                // example "+1000".
                txtNewFollowers.setVisibility(View.VISIBLE);
                txtNewFollowers.setText("+" + getCtr() + "");

            }
        });
        oa1.start();
    }


    public final void loadRewardedVideo() {
        if (!((tk0) rewardedVideoAd).a()) {
            String adUnitId = getString(R.string.rewrdad);
            BannerRequest request = new BannerRequest.Builder().build();
            tk0 videoAd = (tk0) rewardedVideoAd;
            bm3 requestData = request.a;
            // Ask the ad service to load a rewarded video for this ad unit
            synchronized (videoAd.c) {
                fk0 service = videoAd.a;
                if (service != null) {
                    try {
                        cj3 requestParcel = dj3.a(videoAd.b, requestData);
                        service.I3(new rk0(requestParcel, adUnitId));
                    } catch (RemoteException e) {
                        es.I2("#007 Could not call remote method.", e);
                    }
                }
            }
        }
    }

    /**
     * nextInt(3) yields 0, 1 or 2, so the result is 1, 2 or 3, matching the three cases in
     * flipCard; a new Random is made on each call.
     */
    public int generateNo() {
        Random r = new Random();
        return r.nextInt(4 - 1) + 1;
    }


    @BindView(R.id.imgCard1)
    public ImageView imgCard1;
    @BindView(R.id.imgCard2)
    public ImageView imgCard2;
    @BindView(R.id.imgCard3)
    public ImageView imgCard3;

    @OnClick
    public void imgCard1(View view) {
        // Counted before flipCard runs; flipCard then disables the card, so each card adds one per
        // round until refershCard re-enables it.
        flippedCount++;
        flipCard(imgCard1);

    }

    @OnClick
    public void imgCard2(View view) {
        flippedCount++;
        flipCard(imgCard2);

    }

    @OnClick
    public void imgCard3(View view) {
        flippedCount++;
        flipCard(imgCard3);

    }


    /**
     * ButterKnife.bind fills the cards and text views and hooks the click handlers; the two
     * buttons are looked up here as well. The rewarded video object must exist before the listener
     * step and the ad loads that follow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_game);
        ButterKnife.bind(this);
        playAgainButton = findViewById(R.id.btnPlayAgain);
        restartProcessButton = findViewById(R.id.btnRestartProcess);


        adContainer = findViewById(R.id.rlAdview);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Stays disabled until flipCard sees a third tap; refershCard does not disable it again.
        restartProcessButton.setEnabled(false);
        getSupportActionBar().setTitle("");
        // Registers this activity as listener by putting it in field b of the holder d and passing
        // the holder to V() on the service, all under the lock on c.
        rewardedVideoAd = em3.d().a(this);
        tk0 videoAd = (tk0) rewardedVideoAd;
        // Register this activity as the rewarded video listener
        synchronized (videoAd.c) {
            ok0 listenerHolder = videoAd.d;
            listenerHolder.b = this;
            fk0 service = videoAd.a;
            if (service != null) {
                try {
                    service.V(listenerHolder);
                } catch (RemoteException e) {
                    es.I2("#007 Could not call remote method.", e);
                }
            }
        }

        // Banner and rewarded video loads are skipped when isInternetOn reports no connection.
        if (isInternetOn(this)) {
            loadad();
            loadRewardedVideo();
        }

        // Starts the counter at 0 for this screen.
        setCtr(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Passes a y20 wrapping this activity to n1() on the service, as onPause does with K2() and
     * onDestroy with d5().
     */
    @Override
    public void onResume() {
        super.onResume();
        tk0 videoAd = (tk0) rewardedVideoAd;
        synchronized (videoAd.c) {
            fk0 service = videoAd.a;
            if (service != null) {
                try {
                    service.n1(new y20<>(this));
                } catch (RemoteException e) {
                    es.I2("#007 Could not call remote method.", e);
                }
            }
        }
        applyFadeTransition();
        // Set on each resume; the restart dialogs depend on it.
        context2 = this;
    }

    /**
     * The service call is made before super.onPause().
     */
    @Override
    public void onPause() {
        tk0 videoAd = (tk0) rewardedVideoAd;
        synchronized (videoAd.c) {
            fk0 service = videoAd.a;
            if (service != null) {
                try {
                    service.K2(new y20<>(this));
                } catch (RemoteException e) {
                    es.I2("#007 Could not call remote method.", e);
                }
            }
        }
        super.onPause();
    }

    /**
     * Clears the listener set in onCreate before passing this activity to d5(), all under the lock
     * on c.
     */
    @Override
    public void onDestroy() {
        tk0 videoAd = (tk0) rewardedVideoAd;
        // Drop the listener and release the rewarded video
        synchronized (videoAd.c) {
            videoAd.d.b = null;
            fk0 service = videoAd.a;
            if (service != null) {
                try {
                    service.d5(new y20<>(this));
                } catch (RemoteException e) {
                    es.I2("#007 Could not call remote method.", e);
                }
            }
        }
        // Null until the first restart run; cancelling stops the progress dialog and follow-up
        // dialogs from being driven after the activity is gone.
        if (progressTimer != null)
            progressTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
    }

    /**
     * Requests the next video, then turns the cards face down for a new round.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideo();
        refershCard();

    }

    /**
     * Re-enables and resets all three cards and hides the play-again controls; the counter,
     * txtNewFollowers and the restart button keep their current state.
     */
    public void refershCard() {
        flippedCount = 0;
        playAgainButton.setVisibility(View.GONE);
        txtPlayAgain.setVisibility(View.GONE);
        imgCard1.setEnabled(true);
        imgCard2.setEnabled(true);
        imgCard3.setEnabled(true);
        imgCard1.setImageResource(R.drawable.ic_card);
        imgCard2.setImageResource(R.drawable.ic_card);
        imgCard3.setImageResource(R.drawable.ic_card);
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * menu1 opens the policy address from resources; menu2 opens this app's store listing.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu1:
                String url = getString(R.string.policy);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;
            case R.id.menu2:
                final String appPackageName = getPackageName();
                // Tries the market scheme first; when no activity handles it,
                // ActivityNotFoundException leads to the web store page instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;

        }
        // Handled items still fall through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Initializes the ads SDK and builds the request once, reusing adRequest on later calls; each
     * call adds a new BannerView to adContainer.
     */
    public void loadad() {
        AdsSdk.initialize(this, getString(R.string.MobileAds));
        if (adRequest == null) {
            adRequest = new BannerRequest.Builder().build();
        }
        adView = new BannerView(Game_Activity.this);
        adView.setAdSize(BannerSize.STANDARD);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.loadAd(adRequest);
        adContainer.addView(adView);
        // The container is hidden when loading fails and shown once a banner loads.
        adView.setAdListener(new BannerAdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }
}
