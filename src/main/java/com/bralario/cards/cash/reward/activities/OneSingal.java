package com.bralario.cards.cash.reward.activities;

import android.app.Application;

import com.onesignal.OneSignal;

import unnamed.AppData;
import unnamed.SharedPrefs;

public class OneSingal extends Application {

  @Override
  public void onCreate() {
    // Initialization takes this Application context first, and the app id is applied afterwards.
    super.onCreate();
    // The coin count starts from the one saved in "CoinCtr".
    AppData.getI().coincount = SharedPrefs.getInteger(this, "CoinCtr", 0);
    // Enable verbose logging.
    OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

    // OneSignal Initialization
    OneSignal.initWithContext(this);
    OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
  }
}
