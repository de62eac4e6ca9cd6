package com.ixvonix.lib;

/** The reward dialog of a new user's first finished painting (its layout: fragment_new_user_first_painting_reward). */
public final class NewUserFirstPaintingRewardDialog extends RewardDialog2 {
}
