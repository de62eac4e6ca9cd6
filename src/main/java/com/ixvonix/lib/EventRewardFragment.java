package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The event page's reward fragment, which the tree does not hold: only what the rewarded-ad branch
 * of AdEventDispatcher calls, the reward props (pumpkins) balance it adds to.
 */
public class EventRewardFragment extends Fragment {
    public RewardViewModel getRewardManager() {
        return new ViewModelProvider(this, new RewardViewModelFactory()).get(RewardViewModel.class);
    }
}
