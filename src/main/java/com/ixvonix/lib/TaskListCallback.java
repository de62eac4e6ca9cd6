/*
 * One class serves several fragment observers: the kind is fixed when the instance is made, and
 * each value it receives is routed by that kind to the library fragment. invoke always returns
 * Unit.INSTANCE, so it fits any Kotlin (Object) -> Unit callback slot.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The library fragment's LiveData and pager callbacks by kind: 0 a new remote config (the tabs
 * are drawn again), 1 the user's diamond count, 2 a reward notice, 3 the playing-time progress,
 * 4 a list page created by the pager.
 */
public final class TaskListCallback implements Function1<Object, Unit> {
    public final LibraryTaskListFragment fragment;
    public final int kind;

    public TaskListCallback(LibraryTaskListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                fragment.updateTabHighlight(false);
                break;
            case 1: {
                AppCompatTextView countText = fragment.getDiamondCountText();
                // The text view is gone once the fragment's view is, and a null value would
                // otherwise be shown as the text "null".
                if (countText != null && value != null) {
                    countText.setText(String.valueOf(value));
                }
                break;
            }
            case 2: {
                // Values of any other type are ignored, so no dialog opens for them.
                if (value instanceof RewardNotifier.RewardEvent) {
                    RewardNotifier.RewardEvent event = (RewardNotifier.RewardEvent) value;
                    fragment.showRewardDialog(event.text, event.imageUrl, event.rewardId, event.analyticsType,
                            event.canSplit, event.priorityLevel, event.rewardType, event.itemId);
                }
                break;
            }
            case 3: {
                View guide = fragment.getPlayingTimeGuide();
                FragmentActivity activity = fragment.getActivity();
                // Progress needs the guide view, an attached activity (for its package name) and
                // an Integer value; without any of them nothing changes.
                if (guide != null && activity != null && value instanceof Integer) {
                    int id = CommonUtils.getIdentifier(fragment.getResources(), "progress_playing_time", "id", activity.getPackageName());
                    // The bar is found by resource name at run time; an id of 0 is taken as not
                    // found and no view search is made.
                    View bar = id != 0 ? guide.findViewById(id) : null;
                    if (bar instanceof ProgressBar) {
                        ((ProgressBar) bar).setProgress((Integer) value);
                    }
                }
                break;
            }
            // This covers kind 4 and every other kind not listed above; the value is not read.
            default:
                fragment.showCollectHintIfNeeded();
                break;
        }
        return Unit.INSTANCE;
    }
}
