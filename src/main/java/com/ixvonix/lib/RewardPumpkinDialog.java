package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog that tells of reward props (pumpkins) a rewarded ad gave ("count" argument), which
 * the tree does not hold (no layout): AdEventDispatcher builds and shows it, and so does the
 * Halloween daily page (DailyBadgeFragment) for its daily reward.
 */
public class RewardPumpkinDialog extends DialogFragment {
}
