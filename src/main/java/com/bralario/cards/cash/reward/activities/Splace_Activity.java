package com.bralario.cards.cash.reward.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.bralario.cards.cash.reward.UserActivity;
import com.followers.iggapp.R;

import unnamed.AdManager;

public class Splace_Activity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splace_);

        // Handler() posts to this thread's looper. After 3000 ms it loads interstitials, then
        // opens UserActivity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().loadintertialads(Splace_Activity.this);
                Intent intent = new Intent(Splace_Activity.this, UserActivity.class);
                startActivity(intent);
                // Finishing removes the splash screen from the back stack.
                finish();
            }
        }, 3000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the fade transition on resume.
        applyFadeTransition();
    }
}
