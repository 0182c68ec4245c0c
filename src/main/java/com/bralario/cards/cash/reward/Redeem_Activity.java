package com.bralario.cards.cash.reward;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralario.cards.cash.reward.activities.BaseActivity;
import com.followers.iggapp.R;

import java.util.concurrent.TimeUnit;

import unnamed.AdManager;
import unnamed.AdsSdk;
import unnamed.AppData;
import unnamed.BannerAdListener;
import unnamed.BannerRequest;
import unnamed.BannerSize;
import unnamed.BannerView;

/**
 * Shown after a card is picked in Reward_Activity. Send checks the email, asks for confirmation,
 * runs a 20-second progress display and then a 24-hour on-screen countdown.
 */
public class Redeem_Activity extends BaseActivity {
    @BindView(R.id.txtCoins)
    public TextView txtCoins;

    @BindView(R.id.txtHours)
    public TextView txtHours;
    @BindView(R.id.txtHoursNumber)
    public TextView txtHoursNumber;

    @BindView(R.id.txtProgress)
    public TextView txtProgress;
    @BindView(R.id.cardForm)
    public CardView cardForm;
    @BindView(R.id.cardSending)
    public CardView cardSending;
    public Button btnPlayAgain, btnSend;
    public EditText editText;
    public Toolbar toolbar;

    public BannerView adView;
    public RelativeLayout rlAdview;
    public BannerRequest adRequest;
    public ImageView cardImage;
    /** The running send or 24-hour countdown, cancelled in onDestroy. */
    public CountDownTimer timer;


    /**
     * The request is built once and reused, but every call adds a new BannerView to rlAdview. The
     * container's visibility follows the latest load result.
     */
    public void loadad() {
        AdsSdk.initialize(this, getString(R.string.MobileAds));
        if (adRequest == null)
            adRequest = new BannerRequest.Builder().build();

        adView = new BannerView(this);
        adView.setAdSize(BannerSize.STANDARD);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        adView.loadAd(adRequest);
        rlAdview.addView(adView);

        adView.setAdListener(new BannerAdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                rlAdview.setVisibility(View.VISIBLE);
            }


            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                rlAdview.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

        });

    }

    @Override
    public void onBackPressed() {
        // Back is blocked while the sending animation is shown
        if (cardSending.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_redeem);
        // Binding looks views up in the window, so it must come after setContentView.
        ButterKnife.bind(this);

        cardImage = findViewById(R.id.imgCard);
        btnPlayAgain = findViewById(R.id.btnPlayAgain);
        btnSend = findViewById(R.id.btnSend);
        editText = findViewById(R.id.editText);
        toolbar = findViewById(R.id.toolbar);
        rlAdview = findViewById(R.id.rlAdview);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // The banner is tried only if the device is online when the screen is created. Nothing
        // retries it later.
        if (isInternetOn(Redeem_Activity.this))
            loadad();

        // AppData.cardimage must be non-null here. Reward_Activity sets it to "1", "2" or "3"
        // before opening this screen, and any other value leaves the default background.
        if (AppData.cardimage.equals("1"))
            cardImage.setBackgroundResource(R.drawable.gift_amazon);

        else if (AppData.cardimage.equals("2"))
            cardImage.setBackgroundResource(R.drawable.gift_paypal);

        else if (AppData.cardimage.equals("3"))
            cardImage.setBackgroundResource(R.drawable.gift_google);

        btnPlayAgain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // When offline, the alert is shown and no interstitial is requested.
                if (!AdManager.getInstance().isInternetOn(Redeem_Activity.this)) {
                    AdManager.getInstance().alert(Redeem_Activity.this);
                    return;
                }
                AdManager.getInstance().displayInterstitial(Redeem_Activity.this, new AdManager.InterstitialCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(Redeem_Activity.this, Game_Activity.class);
                        // CLEAR_TASK with NEW_TASK leaves Game_Activity alone in the task, so Back
                        // from the game cannot return to this screen or to the card list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });

            }

        });

        btnSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Check if the email address is valid
                if (!isValidEmail(editText.getText().toString().trim())) {
                    // This dialog sets no button listener and the form stays as it was.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Redeem_Activity.this);
                    AlertController.AlertParams params = builder.params;
                    params.mTitle = "Error";
                    params.mMessage = "The email address is not valid";
                    params.mPositiveButtonText = "Ok";
                    params.mPositiveButtonListener = null;
                    builder.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Redeem_Activity.this);
                    builder.params.mTitle = "Redeem follower card";
                    String message = getString(R.string.dialogue_start);
                    AlertController.AlertParams params = builder.params;
                    params.mMessage = message;
                    params.mPositiveButtonText = "Ok";
                    params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // From here until the 20-second timer finishes, onBackPressed ignores
                            // Back because cardSending is visible.
                            cardForm.setVisibility(View.GONE);
                            cardSending.setVisibility(View.VISIBLE);
                            // The timer runs 20 s with 1 s ticks, and the text changes every 3 s
                            // counted from the end. For example, 17000 ms left shows
                            // progress_text_6 and 2000 ms left shows progress_text_1. Above 18000
                            // ms txtProgress keeps its earlier text. The checks go from the
                            // smallest bound up, so reordering them changes which text wins.
                            timer = new CountDownTimer(20000, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    if (millisUntilFinished < 3000) {
                                        txtProgress.setText(getString(R.string.progress_text_1));
                                    } else if (millisUntilFinished < 6000) {
                                        txtProgress.setText(getString(R.string.progress_text_2));
                                    } else if (millisUntilFinished < 9000) {
                                        txtProgress.setText(getString(R.string.progress_text_3));
                                    } else if (millisUntilFinished < 12000) {
                                        txtProgress.setText(getString(R.string.progress_text_4));
                                    } else if (millisUntilFinished < 15000) {
                                        txtProgress.setText(getString(R.string.progress_text_5));
                                    } else if (millisUntilFinished < 18000) {
                                        txtProgress.setText(getString(R.string.progress_text_6));
                                    }
                                }

                                public void onFinish() {
                                    cardSending.setVisibility(View.GONE);
                                    txtHours.setText("");

                                    // The countdown only updates txtHoursNumber. Each tick splits
                                    // the remaining time into h:m:s; for example, 3,725,000 ms
                                    // left shows 01:02:05.
                                    timer = new CountDownTimer(TimeUnit.HOURS.toMillis(24), 1000) {
                                        public void onTick(long millisUntilFinished) {
                                            // The cast to int happens before % 60. That is fine
                                            // here because 24 h in seconds fits in an int.
                                            int seconds = (int) (millisUntilFinished / 1000) % 60;
                                            int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                                            int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);

                                            txtHoursNumber.setText(padTwoDigits(Redeem_Activity.this, hours) + ":"
                                                    + padTwoDigits(Redeem_Activity.this, minutes) + ":"
                                                    + padTwoDigits(Redeem_Activity.this, seconds));
                                        }

                                        public void onFinish() {
                                            txtHoursNumber.setText("00:00:00");
                                        }
                                    }.start();


                                    txtProgress.setText("");
                                    // decCtr runs once per completed send. txtCoins is refreshed
                                    // after it and again in the Ok handler below.
                                    decCtr();
                                    txtCoins.setText("" + getCtr());
                                    // Display an 'Ok' message with a note
                                    AlertDialog.Builder builder = new AlertDialog.Builder(Redeem_Activity.this);
                                    builder.params.mTitle = "We are almost done";
                                    String note = getString(R.string.dialogue_note);
                                    AlertController.AlertParams params = builder.params;
                                    params.mMessage = note;
                                    params.mCancelable = false;
                                    params.mPositiveButtonText = "Ok";
                                    params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // User clicked OK button
                                            txtCoins.setText("" + getCtr());
                                        }
                                    };
                                    builder.show();
                                }
                            }.start();
                        }
                    };
                    // Cancel only dismisses the dialog. The form stays visible and no timer
                    // starts.
                    params.mNegativeButtonText = "Cancel";
                    params.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    };
                    builder.show();
                }
            }

        });


    }

    public void startTimer() {
    }

    /**
     * The activity argument is not used. Values 0–9 get a leading zero (0 → "00", 5 → "05") and 10
     * or more are returned as they are (42 → "42"). Callers here pass only 0–59 or 0–23.
     */
    public static String padTwoDigits(Redeem_Activity activity, long number) {
        if (number == 0) {
            return "00";
        } else {
            if (number / 10 == 0) {
                return "0" + number;
            } else {
                return String.valueOf(number);
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // menu2 is the last case, so its missing break falls through only to the super call.
        switch (item.getItemId()) {
            case R.id.menu1:
                String url = getString(R.string.policy);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;
            case R.id.menu2:
                final String appPackageName = this.getPackageName();
                try {
                    // The market: link is tried first. If no app handles it, the https store page
                    // is opened instead.
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }


        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The coin count is reread every time the screen comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        applyFadeTransition();
        txtCoins.setText("" + getCtr());
    }

    @Override
    public void onDestroy() {
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }
}
