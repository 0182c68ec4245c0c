package com.bralario.cards.cash.reward;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.followers.iggapp.R;

public class Redeem_Activity_ViewBinding implements Unbinder {
  public Redeem_Activity target;

  public Redeem_Activity_ViewBinding(Redeem_Activity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public Redeem_Activity_ViewBinding(Redeem_Activity target, View source) {
    this.target = target;

    target.txtCoins = Utils.castView(Utils.findRequiredView(source, R.id.txtCoins, "field 'txtCoins'"),
        R.id.txtCoins, "field 'txtCoins'", TextView.class);
    target.txtHoursNumber = Utils.castView(Utils.findRequiredView(source, R.id.txtHoursNumber,
        "field 'txtHoursNumber'"), R.id.txtHoursNumber, "field 'txtHoursNumber'", TextView
        .class);
    target.txtHours = Utils.castView(Utils.findRequiredView(source, R.id.txtHours, "field 'txtHours'"),
        R.id.txtHours, "field 'txtHours'", TextView
            .class);
    target.txtProgress = Utils.castView(Utils.findRequiredView(source, R.id.txtProgress,
        "field 'txtProgress'"), R.id.txtProgress, "field 'txtProgress'", TextView.class);
    target.cardForm = Utils.castView(Utils.findRequiredView(source, R.id.cardForm, "field 'cardForm'"),
        R.id.cardForm, "field 'cardForm'", CardView.class);
    target.cardSending = Utils.castView(Utils.findRequiredView(source, R.id.cardSending,
        "field 'cardSending'"), R.id.cardSending, "field 'cardSending'", CardView.class);
  }

  @Override
  public void unbind() {
    Redeem_Activity target = this.target;
    // Unbinding works once only; any later call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call throws even if nulling a field
    // fails partway.
    this.target = null;

    target.txtCoins = null;
    target.txtHoursNumber = null;
    target.txtHours = null;
    target.txtProgress = null;
    target.cardForm = null;
    target.cardSending = null;
  }
}
