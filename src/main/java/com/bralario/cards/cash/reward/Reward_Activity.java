package com.bralario.cards.cash.reward;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

import unnamed.AdsSdk;
import unnamed.AppData;
import unnamed.BannerAdListener;
import unnamed.BannerRequest;
import unnamed.BannerSize;
import unnamed.BannerView;

/**
 * All three cards use the same 15000-coin threshold. The chosen card is stored in
 * AppData.cardimage, which Redeem_Activity reads.
 */
public class Reward_Activity extends BaseActivity {
    @BindView(R.id.txtCoins)
    public TextView txtCoins;
    public CardView amazonCard, paypalCard, gplayCard;

    public Toolbar toolbar;

    public RelativeLayout adContainer;


    public BannerView adView;
    public BannerRequest adRequest;

    /**
     * Each call adds another BannerView to adContainer while reusing the same request.
     */
    public void loadad() {
        AdsSdk.initialize(this, getString(R.string.MobileAds));
        if (adRequest == null)
            adRequest = new BannerRequest.Builder().build();

        adView = new BannerView(this);
        adView.setAdSize(BannerSize.STANDARD);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.loadAd(adRequest);
        adContainer.addView(adView);

        adView.setAdListener(new BannerAdListener() {

                                 @Override
                                 public void onAdLoaded() {
                                     super.onAdLoaded();
                                     adContainer.setVisibility(View.VISIBLE);
                                 }

                                 @Override
                                 public void onAdFailedToLoad(int i) {
                                     super.onAdFailedToLoad(i);
                                     adContainer.setVisibility(View.GONE);
                                 }

                                 @Override
                                 public void onAdOpened() {
                                     super.onAdOpened();
                                 }

                             }
        );

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_reward);
        ButterKnife.bind(this);

        amazonCard = findViewById(R.id.cardAmazon);
        paypalCard = findViewById(R.id.cardPaypal);
        gplayCard = findViewById(R.id.cardGplay);
        toolbar = findViewById(R.id.toolbar);
        adContainer = findViewById(R.id.rlAdview);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // The banner loads only if the device is online during onCreate.
        if (isInternetOn(this))
            loadad();
        amazonCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check is >=, so 15000 coins opens the redeem screen and 14999 shows the
                // error.
                if (getCtr() >= 15000) {
                    // "1", "2" and "3" must match the values Redeem_Activity compares against when
                    // it picks the card image.
                    AppData.cardimage = "1";
                    Intent intent = new Intent(Reward_Activity.this, Redeem_Activity.class);
                    // No flags are set, so Back from the redeem screen returns here and onResume
                    // shows the updated count.
                    startActivity(intent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Reward_Activity.this);
                    AlertController.AlertParams params = builder.params;
                    params.mTitle = "Error";
                    params.mMessage = "You don't have enough coins to redeem the follower card. Continue playing to earn more coins.";
                    params.mPositiveButtonText = "Ok";
                    params.mPositiveButtonListener = null;
                    builder.show();
                }
            }
        });
        paypalCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCtr() >= 15000) {
                    AppData.cardimage = "2";
                    Intent intent = new Intent(Reward_Activity.this, Redeem_Activity.class);
                    startActivity(intent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Reward_Activity.this);
                    AlertController.AlertParams params = builder.params;
                    params.mTitle = "Error";
                    params.mMessage = "You don't have enough coins to redeem the follower card. Continue playing to earn more coins.";
                    params.mPositiveButtonText = "Ok";
                    params.mPositiveButtonListener = null;
                    builder.show();
                }
            }
        });
        gplayCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCtr() >= 15000) {
                    AppData.cardimage = "3";
                    Intent intent = new Intent(Reward_Activity.this, Redeem_Activity.class);
                    startActivity(intent);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Reward_Activity.this);
                    AlertController.AlertParams params = builder.params;
                    params.mTitle = "Error";
                    params.mMessage = "You don't have enough coins to redeem the follower card. Continue playing to earn more coins.";
                    params.mPositiveButtonText = "Ok";
                    params.mPositiveButtonListener = null;
                    builder.show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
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
                final String appPackageName = this.getPackageName();
                try {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }


        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        applyFadeTransition();
        // Refreshed on every resume, because coins may change in other screens.
        txtCoins.setText("" + getCtr());
    }
}
