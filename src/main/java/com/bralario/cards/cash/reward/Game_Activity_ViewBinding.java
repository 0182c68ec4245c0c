/*
 * Performs the ButterKnife view binding for Game_Activity: it finds the required views by id in a
 * root view, stores the three cards and two text views in the activity's fields, and attaches
 * debounced click listeners that call the activity's handlers. unbind reverses this by clearing
 * those fields and listeners, and may be called only once.
 */
package com.bralario.cards.cash.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.followers.iggapp.R;

public class Game_Activity_ViewBinding implements Unbinder {
  public Game_Activity target;

  public View viewImgCard1;

  public View viewImgCard2;

  public View viewImgCard3;

  public View viewBtnRestartProcess;

  public View viewBtnPlayAgain;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run, as it does
   * before ButterKnife.bind in onCreate.
   */
  public Game_Activity_ViewBinding(Game_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails when an id is missing from the layout, so all seven views must exist in
   * the layout.
   */
  public Game_Activity_ViewBinding(final Game_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgCard1, "field 'imgCard1' and method 'imgCard1'");
    target.imgCard1 = Utils.castView(view, R.id.imgCard1, "field 'imgCard1'", ImageView.class);
    viewImgCard1 = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely before passing
    // them on to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgCard1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCard2, "field 'imgCard2' and method 'imgCard2'");
    target.imgCard2 = Utils.castView(view, R.id.imgCard2, "field 'imgCard2'", ImageView.class);
    viewImgCard2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgCard2(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCard3, "field 'imgCard3' and method 'imgCard3'");
    target.imgCard3 = Utils.castView(view, R.id.imgCard3, "field 'imgCard3'", ImageView.class);
    viewImgCard3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imgCard3(clickedView);
      }
    });
    target.txtPlayAgain = Utils.castView(Utils.findRequiredView(source, R.id.txtPlayAgain, "field 'txtPlayAgain'"), R.id.txtPlayAgain, "field 'txtPlayAgain'", TextView.class);
    target.txtNewFollowers = Utils.castView(Utils.findRequiredView(source, R.id.txtNewFollowers, "field 'txtNewFollowers'"), R.id.txtNewFollowers, "field 'txtNewFollowers'", TextView.class);
    // Only the listener is attached for the buttons; Game_Activity looks them up itself with
    // findViewById.
    view = Utils.findRequiredView(source, R.id.btnRestartProcess, "method 'btnRestartProcess'");
    viewBtnRestartProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnRestartProcess(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPlayAgain, "method 'btnPlayAgain'");
    viewBtnPlayAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnPlayAgain(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    Game_Activity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCard1 = null;
    target.imgCard2 = null;
    target.imgCard3 = null;
    target.txtPlayAgain = null;
    target.txtNewFollowers = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    viewImgCard1.setOnClickListener(null);
    viewImgCard1 = null;
    viewImgCard2.setOnClickListener(null);
    viewImgCard2 = null;
    viewImgCard3.setOnClickListener(null);
    viewImgCard3 = null;
    viewBtnRestartProcess.setOnClickListener(null);
    viewBtnRestartProcess = null;
    viewBtnPlayAgain.setOnClickListener(null);
    viewBtnPlayAgain = null;
  }
}
