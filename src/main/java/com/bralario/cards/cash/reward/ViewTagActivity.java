package com.bralario.cards.cash.reward;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralario.cards.cash.reward.activities.BaseActivity;
import com.followers.iggapp.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AdManager;
import unnamed.AdsSdk;
import unnamed.BannerAdListener;
import unnamed.BannerRequest;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.RewardTimeClickListener;

/**
 * Shows 15 randomly picked hashtags, a copy-to-clipboard dialog, a banner ad and a 24-hour
 * countdown.
 */
public class ViewTagActivity extends BaseActivity {

    @BindView(R.id.btnRestartProcess)
    public Button btnRestartProcess;
    @BindView(R.id.btnHashtags)
    public Button btnHashtags;
    @BindView(R.id.txtCountdownLabel)
    public TextView txtCountdownLabel;
    @BindView(R.id.txtCountdown)
    public TextView txtCountdown;
    public Context context4;
    public Toolbar toolbar;

    public BannerRequest adRequest;
    public BannerView adView;
    /** The 24-hour countdown, cancelled in onDestroy. */
    public CountDownTimer countdownTimer;

    @BindView(R.id.rlAdview)
    public RelativeLayout rlAdview;

    /**
     * The list holds repeated tags such as "instagood" and "instadaily", so the 15 picks can
     * contain the same tag twice. It must keep at least 15 entries, or the pick loop below throws
     * IndexOutOfBoundsException.
     */
    public String[] hashtags = {
            "instagood",
            "photooftheday",
            "tbt",
            "cute",
            "beautiful",
            "me",
            "followme",
            "happy",
            "follow",
            "fashion",
            "selfie",
            "picoftheday",
            "like4like",
            "girl",
            "tagsforlikes",
            "instadaily",
            "friends",
            "summer",
            "fun",
            "smile",
            "igers",
            "instalike",
            "likeforlike",
            "repost",
            "food",
            "instamood",
            "follow4follow",
            "art",
            "style",
            "amazing",
            "family",
            "nature",
            "nofilter",
            "life",
            "instagram",
            "vscocam",
            "followforfollow",
            "fitness",
            "swag",
            "sun",
            "f4f",
            "l4l",
            "beauty",
            "pretty",
            "music",
            "sky",
            "beach",
            "hair",
            "photo",
            "lol",
            "vsco",
            "cool",
            "dog",
            "girls",
            "travel",
            "party",
            "sunset",
            "iphoneonly",
            "night",
            "webstagram",
            "funny",
            "baby",
            "cat",
            "foodporn",
            "ootd",
            "followback",
            "makeup",
            "hot",
            "instasize",
            "instapic",
            "my",
            "iphonesia",
            "black",
            "instacool",
            "pink",
            "instafollow",
            "blue",
            "yummy",
            "instalove",
            "model",
            "healthy",
            "likes",
            "igdaily",
            "photography",
            "gym",
            "wcw",
            "red",
            "work",
            "instagrammers",
            "igers",
            "instalove",
            "instamood",
            "instagood",
            "followme",
            "follow",
            "comment",
            "shoutout",
            "iphoneography",
            "androidography",
            "filter",
            "filters",
            "hipster",
            "contests",
            "photo",
            "instadaily",
            "igaddict",
            "photooftheday",
            "pics",
            "insta",
            "picoftheday",
            "bestoftheday",
            "instadaily",
            "instafamous",
            "popularpic",
            "popularphoto",
    };
    /**
     * Filled once in onCreate and reused for both the dialog text and the clipboard.
     */
    public String selectedHashtags = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_tag);
        ButterKnife.bind(this);
        context4 = this;

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // An empty title keeps the toolbar from showing the activity label.
        getSupportActionBar().setTitle("");
        // The banner is only requested if the device is online when the screen is created, and it
        // is not retried later.
        if (AdManager.getInstance().isInternetOn(context4))
            loadad();


        btnRestartProcess.setOnClickListener(view -> {
            if (!AdManager.getInstance().isInternetOn(context4)) {
                AdManager.getInstance().alert(context4);
            } else {
                // Navigation waits for the interstitial callback, so Game_Activity opens only once
                // that flow has called back.
                AdManager.getInstance().displayInterstitial(context4, new AdManager.InterstitialCallback() {
                    @Override
                    public void callbackCall() {
                        Intent intent = new Intent(context4, Game_Activity.class);
                        // CLEAR_TASK with NEW_TASK empties the back stack, so Back from
                        // Game_Activity does not return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });

        findViewById(R.id.rewardTime).setOnClickListener(new RewardTimeClickListener(ViewTagActivity.this));

        // Arrays.asList is backed by the array, so the shuffle also reorders the hashtags field
        // itself.
        List<String> hashtagList = Arrays.asList(hashtags);
        Collections.shuffle(hashtagList);

        // Takes the first 15 shuffled tags and joins them with no separator, for example
        // "#tbt#cute#sun".
        for (int i = 0; i < 15; i++) {
            selectedHashtags += "#" + hashtagList.get(i);
        }
        // The count is read once here and is not refreshed while the screen stays open.
        txtCountdownLabel.setText(new StringBuilder("You have ").append(getCtr()).append(" followers coming").toString());
        btnHashtags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context4);
                AlertController.AlertParams params = builder.params;
                params.mTitle = "View hashtags";
                params.mMessage = selectedHashtags;
                // Not cancelable, so only the positive button closes the dialog.
                params.mCancelable = false;

                params.mPositiveButtonText = "Copy and Continue";
                params.mPositiveButtonListener = (dialog, which) -> {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Tag", selectedHashtags);
                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(context4, "Saved to clipboard", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                };
                builder.show();
            }
        });

        // Counts down 24 hours and ticks once per second.
        countdownTimer = new CountDownTimer(TimeUnit.HOURS.toMillis(24), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 3,723,500 ms left gives 3723 s, so 3 s, 62 % 60 = 2 min and 1 h, shown
                // as "01:02:03".
                long seconds = (millisUntilFinished / 1000) % 60;
                long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                long hours = (millisUntilFinished / (1000 * 60 * 60)) % 24;
                txtCountdown.setVisibility(View.VISIBLE);
                txtCountdown.setText(twoDigits(ViewTagActivity.this, hours) + ":"
                        + twoDigits(ViewTagActivity.this, minutes) + ":" + twoDigits(ViewTagActivity.this, seconds));
            }

            @Override
            public void onFinish() {
                txtCountdown.setText("00:00:00");
            }
        }.start();
    }

    /**
     * Pads values 0 to 9 to two digits, so 0 becomes "00" and 7 becomes "07", while 45 stays "45".
     * The activity argument is not read.
     */
    public static String twoDigits(ViewTagActivity activity, long n) {
        return (n == 0 ? "00" : n / 10 == 0 ? "0" + n : String.valueOf(n));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the fade-in and fade-out animation pair on every resume.
        applyFadeTransition();
    }

    @Override
    public void onDestroy() {
        countdownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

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
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    // Tries the store app first and falls back to the web page when no activity
                    // handles the market URI.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadad() {
        AdsSdk.initialize(this, getString(R.string.MobileAds));
        // An existing request is reused, but a new BannerView is built on every call.
        if (adRequest == null)
            adRequest = new BannerRequest.Builder().build();

        adView = new BannerView(this);
        adView.setAdSize(BannerSize.STANDARD);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.loadAd(adRequest);

        // Each call adds another BannerView to rlAdview.
        rlAdview.addView(adView);

        adView.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The container is shown only once an ad has actually loaded.
                rlAdview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // On failure the container is hidden so it takes no space.
                rlAdview.setVisibility(View.GONE);
            }
        });
    }
}
