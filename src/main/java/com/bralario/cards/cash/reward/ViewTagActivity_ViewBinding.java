package com.bralario.cards.cash.reward;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.followers.iggapp.R;

/**
 * Binds ViewTagActivity's five fields. Click listeners are set by the activity itself in onCreate.
 */
public class ViewTagActivity_ViewBinding implements Unbinder {
    public ViewTagActivity target;

    /**
     * Takes the decor view as the root, so the content view must already be set.
     */
    public ViewTagActivity_ViewBinding(ViewTagActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ViewTagActivity_ViewBinding(ViewTagActivity target, View source) {
        this.target = target;

        target.btnRestartProcess = Utils.castView(Utils.findRequiredView(source, R.id.btnRestartProcess, "field 'btnRestartProcess'"), R.id.btnRestartProcess, "field 'btnRestartProcess'", Button.class);
        target.btnHashtags = Utils.castView(Utils.findRequiredView(source, R.id.btnHashtags, "field 'btnHashtags'"), R.id.btnHashtags, "field 'btnHashtags'", Button.class);
        target.txtCountdownLabel = Utils.castView(Utils.findRequiredView(source, R.id.txtCountdownLabel, "field 'txtCountdownLabel'"), R.id.txtCountdownLabel, "field 'txtCountdownLabel'", TextView.class);
        target.txtCountdown = Utils.castView(Utils.findRequiredView(source, R.id.txtCountdown, "field 'txtCountdown'"), R.id.txtCountdown, "field 'txtCountdown'", TextView.class);
        target.rlAdview = Utils.castView(Utils.findRequiredView(source, R.id.rlAdview, "field 'rlAdview'"), R.id.rlAdview, "field 'rlAdview'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets a second unbind throw instead of silently
        // clearing fields.
        ViewTagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.btnRestartProcess = null;
        target.btnHashtags = null;
        target.txtCountdownLabel = null;
        target.txtCountdown = null;
        target.rlAdview = null;
    }
}
