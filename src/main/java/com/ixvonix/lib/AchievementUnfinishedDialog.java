/*
 * Shows a dialog for the next level of one achievement that is not yet reached. It reads the
 * achievement id from the fragment arguments and looks it up in AchievementRegistry. It then loads
 * the badge and level images for the level one above the collected level and fills in the
 * description. The confirm button closes the dialog; for ids 2 and 4 it first opens
 * PaintingTaskListActivity on a My Works sub-page. After binding succeeds, an analytics event
 * records the id.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.Achievement;

/**
 * Dialog shown when an achievement is not yet completed.
 * Displays the badge and directs user to the appropriate page.
 */
public final class AchievementUnfinishedDialog extends RewardDialog2 {

    /**
     * These fields are assigned in onViewCreated only after the activity and achievement checks
     * pass, so they stay null when that method returns early.
     */
    public AppCompatImageView ivBadge;
    public AppCompatImageView ivBadgeLevel;
    public AppCompatTextView tvGoButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStyle();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(LayoutIds.dialog_achievement_unfinished, container, false);
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                StateUtil.applyWindowStyle(0, window, 1);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final FragmentActivity activity = getActivity();
        // A missing or destroyed host activity leaves the inflated layout unbound: no images,
        // texts or click listeners are set.
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        final Bundle args = getArguments();
        // Without arguments the id falls back to 0, which goes through the same registry lookup.
        // An id with no registered achievement ends binding at the null check below.
        final int achievementId = args != null ? args.getInt("achievement_id") : 0;
        Achievement achievement = AchievementRegistry.findAchievement(achievementId);
        if (achievement == null) {
            return;
        }

        ivBadge = view.findViewById(ViewIds2.iv_badge);
        // This is checked before each Glide call because Glide.with rejects an activity that has
        // already been destroyed.
        if (ViewUtils2.isActivityAlive(activity)) {
            // The level shown is the next one to earn: with 2 levels collected, the badge for
            // level 3 is loaded.
            Glide.with(activity)
                    .load(achievement.getBadgeBitmap(
                            activity,
                            achievement.getCollectedLevel() + 1,
                            false
                    ))
                    .into(ivBadge);
        }

        ivBadgeLevel = view.findViewById(ViewIds2.iv_badge_level);
        if (ViewUtils2.isActivityAlive(activity)) {
            Glide.with(activity)
                    .load(achievement.getBadgeLevelBitmap(
                            activity,
                            achievement.getCollectedLevel() + 1,
                            false
                    ))
                    .into(ivBadgeLevel);
        }

        AppCompatImageView ivClose = view.findViewById(ViewIds2.iv_close);
        ivClose.setOnClickListener(v -> dismiss());

        AppCompatTextView tvDescription = view.findViewById(ViewIds2.tv_description);
        tvDescription.setText(
                achievement.getSubtitleWithAppend(
                        activity,
                        achievement.getCollectedLevel() + 1,
                        StringResources.achievement_to_get_badge
                )
        );

        tvGoButton = view.findViewById(ViewIds2.btn_confirm);
        // Id 1 gets the OK label because its click only dismisses. Every other id gets the go
        // label, even one with no navigation case in the switch.
        tvGoButton.setText(activity.getString(
                achievementId == 1 ? StringResources.action_ok : StringResources.label_go_key
        ));

        tvGoButton.setOnClickListener(v -> {
            // The achievement is looked up again at click time. If it is gone, no page is opened,
            // but the dialog is still dismissed below.
            Achievement targetAchievement = AchievementRegistry.findAchievement(achievementId);
            if (targetAchievement != null) {
                switch (achievementId) {
                    case 1:
                        dismiss();
                        break;

                    // My Works' pages: the collection (2) for id 4, the finished works (1) to share for id 2.
                    case 4:
                        activity.startActivity(new Intent(activity, PaintingTaskListActivity.class).putExtra("key_move_to_page", TabInfo.TAB_INFO_MY_WORK.ordinal()).putExtra("key_move_to_subpage_int", 2));
                        break;

                    case 2:
                        activity.startActivity(new Intent(activity, PaintingTaskListActivity.class).putExtra("key_move_to_page", TabInfo.TAB_INFO_MY_WORK.ordinal()).putExtra("key_move_to_subpage_int", 1));
                        break;
                }
            }

            // This runs for every id after the switch. Ids other than 1, 2 and 4 just close the
            // dialog, and ids 2 and 4 close it after starting the activity.
            dismiss();
        });

        final AnalyticsLogger analytics = AnalyticsHub.analytics;
        Bundle logParams = new Bundle();
        logParams.putInt("badge", achievementId);
        // This is reached only when the activity is alive and the achievement exists, so an
        // unknown id is never logged.
        AnalyticsLogger.logEvent(logParams, "Honor_GuideWindow_onCreate");
    }
}
