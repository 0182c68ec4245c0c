/*
 * Click handler that opens the reward screen from the hashtag screen it was built with, using that
 * activity as both the intent's context and the starter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.bralario.cards.cash.reward.Reward_Activity;
import com.bralario.cards.cash.reward.ViewTagActivity;

/**
 * Opens the reward screen from the hashtags screen.
 */
public class RewardTimeClickListener implements View.OnClickListener {
    private final ViewTagActivity activity;

    public RewardTimeClickListener(ViewTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Reward_Activity.class));
    }
}
