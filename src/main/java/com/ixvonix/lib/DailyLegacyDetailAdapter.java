/*
 * RecyclerView adapter that shows a flat list of task briefs as a daily list with three row kinds:
 * a large row for today, month headers and day rows. replaceItems swaps in a new list and
 * refreshes every row. getItemViewType picks the row kind from each brief's date and task type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it after the base
 * adapter's own binding. Month headers read their expanded state and record count from
 * expandedMonths and monthCounts, both keyed by a (year, month) string pair; the adapter only
 * reads these two collections and never writes them.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Pair;

public final class DailyLegacyDetailAdapter extends TaskListAdapter {

    /**
     * Used as the inflation context for every row created in onCreateViewHolder.
     */
    public final FragmentActivity activity;

    /**
     * All dailies
     */
    public final ArrayList items = new ArrayList();

    /**
     * Expanded months
     */
    public final LinkedHashSet expandedMonths = new LinkedHashSet();

    /**
     * Record count per month
     */
    public final LinkedHashMap monthCounts = new LinkedHashMap();

    /**
     * Passed to today and day holders in their constructors, so assign it before rows are first
     * built; holders created earlier keep the value they were given.
     */
    public TaskItemCallbacks dayListener;
    /**
     * Passed to month header holders in their constructors; like dayListener, it must be set
     * before those holders are created.
     */
    public MonthListener monthListener;

    public DailyLegacyDetailAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity, false, false, false, false, true, 0, false, 0, null, false, null, false);
        this.activity = fragmentActivity;
    }

    @Override // com.ixvonix.lib.TaskListAdapter
    public final TaskItemCallbacks getClickListener() {
        return this.dayListener;
    }

    @Override // com.ixvonix.lib.TaskListAdapter
    public final PaintingTaskBrief getItem(int i) {
        // Out-of-range positions yield null instead of throwing, and every caller in this adapter
        // null-checks the result.
        try {
            return (PaintingTaskBrief) this.items.get(i);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    // View types: 1 = today's daily, 2 = month header, 3 = day item
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Only position 0 can be the today row, and only when its year, month and day all equal
        // the current date; Calendar.MONTH counts from zero, hence the +1. A first item dated any
        // other day falls through to the checks below.
        if (i == 0) {
            PaintingTaskBrief item = getItem(0);
            if (item != null) {
                String dateYear = item.getDateYear();
                if (dateYear != null) {
                    int year = Integer.parseInt(dateYear);
                    String dateMonth = item.getDateMonth();
                    if (dateMonth != null) {
                        int month = Integer.parseInt(dateMonth);
                        String dateDay = item.getDateDay();
                        if (dateDay != null) {
                            int day = Integer.parseInt(dateDay);
                            Calendar calendar = Calendar.getInstance();
                            if (year == calendar.get(1) && month == calendar.get(2) + 1 && day == calendar.get(5)) {
                                return 1;
                            }
                        }
                    }
                }
            }
        }
        PaintingTaskBrief item = getItem(i);
        // This check runs after the today check, so a first item dated today becomes a today row
        // even if it is a month brief.
        if (item != null && item.getTaskType() == PaintingTaskBrief.TASK_TYPE_MONTH) {
            return 2;
        }
        // Every other position becomes a day row, including one whose item is null.
        return 3;
    }

    public final boolean isCollapsible() {
        return false;
    }

    @Override // com.ixvonix.lib.TaskListAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The base adapter binds first for every holder type, before the type-specific binding
        // below.
        super.onBindViewHolder(viewHolder, i);
        if (viewHolder instanceof TodayViewHolder) {
            PaintingTaskBrief item = getItem(i);
            if (item != null) {
                TodayViewHolder todayViewHolder = (TodayViewHolder) viewHolder;
                // The date is split on "-" as year-month-day; a month part of "03" selects index 2
                // in the month name array.
                List dateParts = StringUtils.split(item.getDate(), new String[]{"-"}, 0, 6);
                String month = (String) dateParts.get(1);
                String day = (String) dateParts.get(2);
                String monthName = todayViewHolder.itemView.getContext().getResources().getStringArray(com.norsalix.art.paint.coloring.book.draw.puzzle.game.R.array.month)[Integer.parseInt(month) - 1];
                todayViewHolder.monthText.setText(monthName);
                todayViewHolder.dayText.setText(day);
                ImageView previewImage = todayViewHolder.previewImage;
                // Load the preview at the view's width, capped at 512 px
                int width = previewImage.getWidth();
                // Width is 0 before layout, so the first bind loads at 512; a 300 px view loads at
                // 300 and an 800 px view at 512.
                int size = 512;
                if (width > 0) {
                    size = Math.min(previewImage.getWidth(), 512);
                }
                // The image request starts only when Closer.isContextAlive accepts the view's
                // context; otherwise the previous image stays.
                if (Closer.isContextAlive(previewImage.getContext())) {
                    ((RequestBuilder) Glide.with(previewImage.getContext()).load(item.getPreview(false, false))
                            .addListener(new ImageLoadListener(todayViewHolder, 9)).override(size, size)).into(previewImage);
                }
                // The handler captures this position and item at bind time, so the list must be
                // rebound after it changes; 800 ms is passed to the click wrapper.
                todayViewHolder.itemView.setOnClickListener(new DebounceClickListener(todayViewHolder.itemView, new ItemClickHandler(i, todayViewHolder, this, item), 800L));
                // Done shows 100, Processing shows the stored percentage, and any other status,
                // null included, shows 0.
                if (item.getExecuteStatus() == ExecuteStatus.Done) {
                    item.getJigsawPiecesResId();
                    item.getJigsawIsRotate();
                    todayViewHolder.updateProgress(100);
                } else if (item.getExecuteStatus() == ExecuteStatus.Processing) {
                    int percentage = item.getPercentage();
                    item.getJigsawPiecesResId();
                    item.getJigsawIsRotate();
                    todayViewHolder.updateProgress(percentage);
                } else {
                    item.getJigsawPiecesResId();
                    item.getJigsawIsRotate();
                    todayViewHolder.updateProgress(0);
                }
            }
            return;
        }
        // Non-today rows start from the collapsed icon and a hidden year; only month headers
        // change these below.
        boolean isMonth = viewHolder instanceof MonthViewHolder;
        int iconRes = ResourceIds.ic_daily_legacy_down;
        int yearVisibility = View.GONE;
        if (!isMonth) {
            if (viewHolder instanceof DayViewHolder) {
                DayViewHolder dayViewHolder = (DayViewHolder) viewHolder;
                PaintingTaskBrief dayItem = getItem(i);
                String dateDay = dayItem != null ? dayItem.getDateDay() : null;
                AppCompatTextView dayText = dayViewHolder.dayText;
                // The day number is hidden when the brief is missing or its day is null or blank.
                if (dateDay == null) {
                    dayText.setVisibility(View.GONE);
                } else if (!StringUtils.isBlank(dateDay)) {
                    dayText.setText(dateDay);
                    dayText.setVisibility(View.VISIBLE);
                } else {
                    dayText.setVisibility(View.GONE);
                }
            }
            return;
        }
        PaintingTaskBrief monthItem = getItem(i);
        String date = monthItem != null ? monthItem.getDate() : null;
        // A header whose brief has no date gets no binding here, so its view keeps the texts, icon
        // and listener it already had.
        if (date != null) {
            List dateParts = StringUtils.split(date, new String[]{"-"}, 0, 6);
            String year = (String) dateParts.get(0);
            String month = (String) dateParts.get(1);
            MonthViewHolder monthViewHolder = (MonthViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(year, "year");
            Intrinsics.checkNotNullParameter(month, "month");
            String monthName = monthViewHolder.itemView.getContext().getResources().getStringArray(com.norsalix.art.paint.coloring.book.draw.puzzle.game.R.array.month)[Integer.parseInt(month) - 1];
            monthViewHolder.monthName.setText(monthName);
            AppCompatTextView yearText = monthViewHolder.yearText;
            yearText.setText(year);
            // The year is shown only on December headers; for every other month it stays hidden
            // (GONE). Only the exact string "12" counts, so a value like "012" would not match.
            if (month.equals("12")) {
                yearVisibility = View.VISIBLE;
            }
            yearText.setVisibility(yearVisibility);
            Calendar calendar = Calendar.getInstance();
            // Setting day 1 along with year and month keeps a calendar that reads the 31st from
            // rolling April into May; getActualMaximum(DAY_OF_MONTH) then gives, for example, 30
            // for April or 29 for a leap-year February.
            calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
            monthViewHolder.summaryText.setText(StringConcat.concatIntString(calendar.getActualMaximum(5), "/"));
            monthViewHolder.itemView.setOnClickListener(new ViewClickListener(monthViewHolder, year, month));
            // Keys are pairs of the split strings, so entries in expandedMonths and monthCounts
            // must use the same text, such as "03" rather than "3", or the month shows collapsed
            // with a count of "0".
            boolean contains = this.expandedMonths.contains(new Pair(year, month));
            monthViewHolder.expanded = contains;
            if (contains) {
                iconRes = ResourceIds.ic_daily_legacy_up;
            }
            monthViewHolder.expandIcon.setImageResource(iconRes);
            Integer count = (Integer) this.monthCounts.get(new Pair(year, month));
            AppCompatTextView countText = monthViewHolder.countText;
            countText.setVisibility(View.VISIBLE);
            String countLabel;
            // A month with no entry in monthCounts shows "0".
            if (count == null || (countLabel = count.toString()) == null) {
                countLabel = "0";
            }
            countText.setText(countLabel);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FragmentActivity fragmentActivity = this.activity;
        // View type 1 inflates the today layout, 2 the month header and anything else the day row,
        // matching getItemViewType.
        if (i == 1) {
            View inflate = LayoutInflater.from(fragmentActivity).inflate(LayoutIds.layout_daily_legacy_detail_today, viewGroup, false);
            Intrinsics.checkNotNull(inflate);
            viewHolder = new TodayViewHolder(inflate, this.dayListener);
        } else if (i == 2) {
            View inflate = LayoutInflater.from(fragmentActivity).inflate(LayoutIds.layout_daily_legacy_detail_month, viewGroup, false);
            Intrinsics.checkNotNull(inflate);
            viewHolder = new MonthViewHolder(inflate, this.monthListener);
        } else {
            View inflate = LayoutInflater.from(fragmentActivity).inflate(LayoutIds.layout_daily_legacy_detail_item, viewGroup, false);
            Intrinsics.checkNotNull(inflate);
            viewHolder = new DayViewHolder(inflate, this.dayListener);
        }
        return viewHolder;
    }

    /**
     * The given list's elements are copied, so later edits to it need another call.
     * notifyDataSetChanged rebinds every row because positions and view types may all shift.
     */
    public final void replaceItems(List list) {
        Intrinsics.checkNotNullParameter(list, "originList");
        ArrayList items = this.items;
        items.clear();
        items.addAll((Collection) list);
        notifyDataSetChanged();
    }
}
