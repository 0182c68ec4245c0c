package com.bralario.cards.cash.reward;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.followers.iggapp.R;

/**
 * Binds UserActivity's views and click handler, and clears them again on unbind.
 */
public class UserActivity_ViewBinding implements Unbinder {
  public UserActivity target;

  public View btnLoginView;

  /**
   * Uses the window's decor view as the root, so it has to be created after the activity has set
   * its content view.
   */
  public UserActivity_ViewBinding(UserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.castView(Utils.findRequiredView(source, R.id.editText, "field 'editText'"), R.id.editText, "field 'editText'", EditText.class);
    target.rlAdview = Utils.castView(Utils.findRequiredView(source, R.id.rlAdview, "field 'rlAdview'"), R.id.rlAdview, "field 'rlAdview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'btnLogin'");
    // Kept in a field so unbind can take its listener off again.
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnLogin(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws.
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.rlAdview = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
