package com.facebook.internal;

import android.view.View;

import com.ixvonix.lib.AchievementViewListener;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.CalendarBottomSheetDialog;
import com.ixvonix.lib.CategoryFragment;
import com.ixvonix.lib.FeedbackViewHolder;
import com.ixvonix.lib.LibraryRefreshListener;
import com.norsalix.art.activity.AchievementFinishActivity;
import com.norsalix.art.view.AchievementReturnDayView;
import com.paintColor.calendarview.weiget.CalendarView;

/**
 * The app's click listeners that the build merged into one class under this name, by kind, over
 * their target:
 * <ul>
 * <li>2: the achievement finish screen's close button: the screen closes without collecting;</li>
 * <li>4: the check-in days view: its listener hears the check-in achievement;</li>
 * <li>11: the daily calendar's previous-month button: its calendar pages back one month;</li>
 * <li>12: the daily calendar bottom sheet's close button: the sheet closes;</li>
 * <li>14: the category grid's "try again": the categories are asked for again, as its pull does;</li>
 * <li>24: a feedback item's title: the item is checked or unchecked.</li>
 * </ul>
 * The other kinds its callers use are not written yet (their callers' owners add them).
 */
public final class S implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public S(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                AnalyticsLogger.logEvent("AchievementFinish_Close_onClick");
                ((AchievementFinishActivity) target).finish();
                return;
            }
            case 4: {
                AchievementReturnDayView dayView = (AchievementReturnDayView) target;
                AchievementViewListener listener = dayView.getListener();
                if (listener != null && dayView.achievement != null) {
                    listener.onAchievementClicked(dayView.achievement);
                }
                return;
            }
            case 11: {
                CalendarView calendarView = (CalendarView) target;
                calendarView.setCurrentItem(calendarView.getCurrentItem() - 1, true);
                return;
            }
            case 12: {
                ((CalendarBottomSheetDialog) target).dismiss();
                return;
            }
            case 14: {
                CategoryFragment fragment = (CategoryFragment) target;
                new LibraryRefreshListener(fragment).onRefresh(fragment.swipeLayout);
                return;
            }
            case 24: {
                FeedbackViewHolder holder = (FeedbackViewHolder) target;
                holder.checked = !holder.checked;
                holder.bindCheckState();
                return;
            }
            default:
                throw new IllegalStateException("S kind " + kind + " is not written");
        }
    }
}
