package com.ixvonix.lib;

/** The reward dialog of the Discover page's exhibition (shown as "DiscoverExhibitionRewardDialog"). */
public final class DiscoverRewardDialogFragment extends RewardDialog2 {
}
