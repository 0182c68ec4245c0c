package com.bralario.cards.cash.reward;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.followers.iggapp.R;

/**
 * Only txtCoins is bound here. The cards, toolbar and ad container come from findViewById.
 */
public class Reward_Activity_ViewBinding implements Unbinder {
  public Reward_Activity target;

  public Reward_Activity_ViewBinding(Reward_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Reward_Activity_ViewBinding(Reward_Activity target, View source) {
    this.target = target;

    target.txtCoins = Utils.castView(Utils.findRequiredView(source, R.id.txtCoins, "field 'txtCoins'"),
        R.id.txtCoins, "field 'txtCoins'", TextView.class);
  }

  @Override
  public void unbind() {
    Reward_Activity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCoins = null;
  }
}
