package com.norsalix.art.activity;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.TaskItemCallbacks;
import com.ixvonix.lib.TaskListAdapter;
import com.ixvonix.lib.ToastUtils;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.view.CheckInDayView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The check-in screen's list: the check-in calendar (its day tiles and the weekly offer) on the
 * first row, the whole width, then the festival's tasks. A tap on today's tile checks the day in,
 * one on a missed day asks for a video to make it up; the day's reward and the rewards for 7 and
 * 15 days checked in go to adapterListener, task taps to taskItemListener.
 */
public final class FestivalAdapter extends TaskListAdapter {
    /** The days checked in, as decimal strings (CheckInDayView reads them too). */
    public static final String CHECK_IN_DAY_SET = "pref2022XmasCheckInDaySet";
    public static final int TYPE_CALENDAR = 30;

    /** What the calendar asks of the screen. */
    public interface FestivalAdapterListener {
        void onWeeklyOfferClick();

        /** A day checked in: its hints, and its day when it also gives a picture (else 0). */
        void onCheckInReward(int rewardCnt, int day);

        /** A missed day to make up by watching a rewarded video. */
        void onLoadReward(int dateDay);

        void onFiveHintReward();

        void onTenHintReward();
    }

    @NotNull
    public final CheckInActivity activity;
    @Nullable
    public FestivalAdapterListener adapterListener;
    @Nullable
    public TaskListAdapter.TaskItemListener taskItemListener;
    /** The festival's tasks, as last set. */
    @NotNull
    public final List<PaintingTaskBrief> tasks = new ArrayList<>();
    /** The calendar's tiles once its row is made. */
    @Nullable
    public ViewGroup calendarView;

    public FestivalAdapter(@NotNull final CheckInActivity activity) {
        super(activity, false, true, false, false, false, 2, false, 0, activity, false, null, false);
        this.activity = activity;
        setCallback(new TaskClicks());
    }

    @Override
    public boolean getStaggeredEnabled() {
        return false;
    }

    public void setTaskList(@NotNull final List<PaintingTaskBrief> list) {
        tasks.clear();
        tasks.addAll(list);
        updateOriginList(list);
        notifyDataSetChanged();
    }

    /** Binds every row again: the tiles' states and the tasks' (a reward picked one of them). */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(final int position) {
        return position == 0 ? TYPE_CALENDAR : super.getItemViewType(position);
    }

    @Nullable
    @Override
    public PaintingTaskBrief getBriefAt(final int position) {
        return position == 0 ? null : super.getBriefAt(position - 1);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        if (viewType != TYPE_CALENDAR) {
            return super.onCreateViewHolder(parent, viewType);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_check_in_calendar, parent, false);
        calendarView = view.findViewById(R.id.gl_check_in_days);
        view.findViewById(R.id.tv_weekly_button).setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.onWeeklyOfferClick();
            }
        });
        for (int i = 0; i < calendarView.getChildCount(); i++) {
            final CheckInDayView dayView = (CheckInDayView) calendarView.getChildAt(i);
            dayView.setOnClickListener(v -> onDayClick(dayView));
        }
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, final int position) {
        if (position != 0) {
            super.onBindViewHolder(holder, position);
            return;
        }
        final ViewGroup days = holder.itemView.findViewById(R.id.gl_check_in_days);
        for (int i = 0; i < days.getChildCount(); i++) {
            ((CheckInDayView) days.getChildAt(i)).updateStatus();
        }
    }

    public void onDayClick(@NotNull final CheckInDayView dayView) {
        switch (dayView.getStatus()) {
            case 2:
                checkIn(dayView.getDayCount());
                break;
            case 0:
                if (adapterListener != null) {
                    adapterListener.onLoadReward(dayView.getDayCount());
                }
                break;
            case 1:
                ToastUtils.Companion.makeText(activity, R.string.check_in_checked_in_toast, Toast.LENGTH_SHORT).show();
                break;
            default:
                ToastUtils.Companion.makeText(activity, R.string.check_in_future_toast, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Checks a day in (today's, or a missed one made up) and hands its reward on; a day already
     * checked in gives nothing again. The 7th and the 15th day checked in give their hints too.
     */
    public void checkIn(final int day) {
        final HashSet<String> days = Prefs.getStringSet(activity, CHECK_IN_DAY_SET);
        final CheckInDayView dayView = findDay(day);
        if (dayView == null || !days.add(String.valueOf(day))) {
            return;
        }
        Prefs.putStringSet(activity, CHECK_IN_DAY_SET, days);
        dayView.updateStatus();
        if (adapterListener != null) {
            adapterListener.onCheckInReward(dayView.getHintRewardCount(), dayView.getPicRewardCount() > 0 ? day : 0);
            if (days.size() == 7) {
                adapterListener.onFiveHintReward();
            } else if (days.size() == 15) {
                adapterListener.onTenHintReward();
            }
        }
    }

    @Nullable
    public CheckInDayView findDay(final int day) {
        if (calendarView != null) {
            for (int i = 0; i < calendarView.getChildCount(); i++) {
                final CheckInDayView dayView = (CheckInDayView) calendarView.getChildAt(i);
                if (dayView.getDayCount() == day) {
                    return dayView;
                }
            }
        }
        return null;
    }

    /** A task card's tap (the grid's onHintUsed, or onColorSelected for a jigsaw) to taskItemListener. */
    public final class TaskClicks implements TaskItemCallbacks {
        @Override
        public void onHintUsed(final int position, final PaintingTaskBrief brief) {
            if (taskItemListener != null) {
                taskItemListener.onTaskClick(position, brief);
            }
        }

        @Override
        public void onColorSelected(final int position, final PaintingTaskBrief brief) {
            onHintUsed(position, brief);
        }

        @Override public void onPaintingFinished(int[] pixels, PaintingTaskBrief brief, int height, boolean shareReady, Bitmap bitmap, boolean includeSourcePath) { }
        @Override public void onZoom(float scale, float density) { }
        @Override public void onBriefChanged(PaintingTaskBrief brief, boolean z) { }
        @Override public void onTouchViews(boolean intercept, View scrollView, View panelView) { }
        @Override public void onUndo() { }
        @Override public void onRedo() { }
        @Override public void onReset() { }
        @Override public void onStart() { }
        @Override public void onBriefSelected(PaintingTaskBrief brief) { }
        @Override public void onPointPicked(PaintingTaskBrief brief, Point light) { }
    }
}
