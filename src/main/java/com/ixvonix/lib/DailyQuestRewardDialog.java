/*
 * Shows the daily-quest reward as a dialog fragment whose content depends on a "count" argument.
 * onCreate sets the style and content, onCreateView inflates the reward layout, and onViewCreated
 * fills that view. That last step logs a show event, picks the reward image, stores the count in a
 * HintRewardViewModel scoped to this fragment, and launches a DailyQuestRewardJob in the
 * fragment's lifecycle scope.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

public final class DailyQuestRewardDialog extends RewardDialog2
{
    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setStyle(1, Styles.TransparentTheme);
        setupContent();
    }
    
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        return layoutInflater.inflate(LayoutIds.fragment_daily_quest_reward, viewGroup, false);
    }
    
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        int rewardCount;
        if (arguments != null) {
            // A missing arguments bundle, or a bundle without "count" (getInt then gives 0),
            // yields 0. Any value other than 2, including 0, is treated as reward 1 for both the
            // logged "from" value and the image.
            rewardCount = arguments.getInt("count");
        } else {
            rewardCount = 0;
        }
        EventLogger logger = AnalyticsHolder.analytics;
        Bundle eventParams = new Bundle();
        eventParams.putString("from", (rewardCount == 2) ? "reward2" : "reward1");
        EventLogger.logEvent(eventParams, "DailyQuest_Reward_Show");
        ImageView imageView = (ImageView) view.findViewById(ViewIds2.iv_reward);
        if (imageView != null) {
            imageView.setImageResource((rewardCount == 2) ? ResourceIds.img_daily_quest_hint_reward_2 : ResourceIds.img_daily_quest_hint_reward_1);
        }
        Activity activity = getActivity();
        // The view model only receives the count when an activity and its application are
        // available; otherwise the count is not stored anywhere.
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                ((HintRewardViewModel) new ViewModelProvider(this, new HintRewardViewModelFactory(application))
                        .get(HintRewardViewModel.class)).setRewardCount(rewardCount);
            }
        }
        KotlinHelpers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new DailyQuestRewardJob(this, null), 3);
    }
}
