package com.bralario.cards.cash.reward;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralario.cards.cash.reward.activities.BaseActivity;
import com.followers.iggapp.R;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AdManager;
import unnamed.AdsSdk;
import unnamed.AppData;
import unnamed.BannerAdListener;
import unnamed.BannerRequest;
import unnamed.BannerSize;
import unnamed.BannerView;

/**
 * Username screen that leads into Game_Activity. If the Instagram app is absent, it shows a
 * hashtag list instead of the form.
 */
public class UserActivity extends BaseActivity
{
    @BindView(R.id.rlAdview)
    public RelativeLayout rlAdview;

    public Context context3;
    public AlertDialog alertDialog;



       /**
        * When offline, this returns without any message. The name is trimmed first, so input of
        * only spaces counts as empty.
        */
       @OnClick
       public void btnLogin(View view)
       {
        if (!isInternetOn(context3))
            return;
        String username = editText.getText().toString().trim();
        if(username.isEmpty())
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(context3);
            AlertController.AlertParams params = builder.params;
            params.mTitle = params.mContext.getText(R.string.error);
            params.mMessage = getString(R.string.empty_username);
            params.mPositiveButtonText = "Ok";
            params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // User clicked OK button
                    alertDialog.dismiss();
                }
            };
            // The dialog is kept in alertDialog so its Ok listener can dismiss it.
            alertDialog = builder.show();
        }
        else{

            // The name is stored before the delay, so it is set even if the screen goes away
            // before the game opens.
            AppData.getI().userNm=username;
        // The dialog is not cancelable, so the user waits the full 3 s before the game opens.
        final ProgressDialog ringProgressDialog = new ProgressDialog(context3);

        ringProgressDialog.setTitle(getString(R.string.connecting));
        ringProgressDialog.setMessage(getString(R.string.dialog_text_connecting));
        ringProgressDialog.setCancelable(false);
        ringProgressDialog.show();

        // Handler() uses the current thread's looper, which is the main thread in a click handler.
        // The game opens 3000 ms later.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                Intent intent= new Intent(context3 , Game_Activity.class);
                startActivity(intent);
                ringProgressDialog.dismiss();
                // finish keeps Back in the game from returning to this screen.
                finish();
            }
        }, 3000);
        }
       }
    @BindView(R.id.editText)
    public EditText editText;
    public Toolbar toolbar ;
    public BannerView adView ;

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

                             }
        );
    }

  public BannerRequest adRequest;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);
        context3 = this;
        // Without the Instagram app installed, a hashtag list is shown instead of the login form
        if(getPackageManager().getLaunchIntentForPackage("com.instagram.android") == null) {
            ListView userField = findViewById(R.id.list);
            findViewById(R.id.constraintt).setVisibility(View.GONE);
            String hashtags= "#love #photography #photooftheday #travel #picoftheday #picturesense " +
                    "#photo #halflife #follow #beauty #fashion #beautiful #likeforlikes #nature " +
                    "#travelphotography #usa #followme #art #happy #california #newyork #photographer " +
                    "#happy #travelgram #like #protokaia #game";
            // The list is split on single spaces, so "#happy", which appears twice in the string,
            // shows twice.
            ArrayList<String> hashtagsList = new ArrayList<String>(Arrays.asList(hashtags.split(" ")));
            userField.setAdapter(new ArrayAdapter(this,android.R.layout.simple_list_item_1,hashtagsList));
        }
        else {
            findViewById(R.id.banned).setVisibility(View.GONE);
        }
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        // The interstitial and the banner are both loaded only if the device is online during
        // onCreate.
        if(isInternetOn(this)) {
            AdManager.getInstance().loadintertialads(context3);
            loadad();
        }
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
    }
}
