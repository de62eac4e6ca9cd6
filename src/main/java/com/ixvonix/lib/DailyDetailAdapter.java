/*
 * Lays out daily painting tasks as a calendar grid. updateOriginList keeps only tasks dated today
 * or earlier and inserts null cells so each month begins on a new row. The view-type,
 * holder-creation and bind methods turn that list into a today card, day cells and hidden padding
 * cells. getItem returns null both for padding and for out-of-range positions, and the other
 * methods rely on that instead of bounds checks. A day cell shows a month label when its month
 * differs from the cell before it.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;

public final class DailyDetailAdapter extends TaskListAdapter {

    public final ModuleDetailActivity activity;
    /**
     * Number of grid columns. Padding is computed modulo this value, so it must be positive or the
     * modulo throws ArithmeticException.
     */
    public final int spanCount;
    public final ArrayList<PaintingTaskBrief> items;
    /**
     * Shared with every CalendarDayHolder created here, so all holders add to the same set of
     * positions.
     */
    public final LinkedHashSet<Integer> seenMonths;

    public DailyDetailAdapter(ModuleDetailActivity activity, int spanCount) {
        super(activity, false, false, false, false, true, 0, false, 0, null, false, null, false);
        this.activity = activity;
        this.spanCount = spanCount;
        this.items = new ArrayList<>();
        this.seenMonths = new LinkedHashSet<>();
    }

    public final boolean isHeaderEnabled() {
        return false;
    }

    @Override
    public void updateOriginList(List originList) {
        Checks.checkNotNullParameter(originList, "originList");
        super.updateOriginList(originList);
        // The list is rebuilt from scratch on every update, and tasks for which beforeOrToday is
        // false are dropped entirely.
        items.clear();
        int index = 0;
        for (Object obj : originList) {
            int nextIndex = index + 1;
            // Guards against the int counter wrapping past Integer.MAX_VALUE on a huge list.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }

            PaintingTaskBrief item = (PaintingTaskBrief) obj;
            if (item.beforeOrToday()) {
                if (index == 0) {
                    items.add(item);
                } else {
                    int prevIndex = index - 1;
                    // The month is compared with the previous task in originList, not the last one
                    // kept, so a dropped task can still decide whether padding is added.
                    PaintingTaskBrief previousItem = (PaintingTaskBrief) originList.get(prevIndex);
                    if (!Checks.areEqual(previousItem.getDateMonth(), item.getDateMonth())) {
                        // Pad with empty cells so that a new month starts on a fresh row
                        int lastIndex = items.size() - 1;
                        int span = spanCount;
                        // Nulls needed to fill the current row. The first card takes a whole
                        // row (SpanSizeLookup), so lastIndex cells follow it. With spanCount 2 and
                        // 4 items (lastIndex 3): (2 - 3 % 2) % 2 = 1 null. Full rows give 0
                        // because of the outer modulo. With no items yet nothing is padded.
                        int skipSize = lastIndex < 0 ? 0 : (span - lastIndex % span) % span;
                        for (int i = 0; i < skipSize; i++) {
                            items.add(null);
                        }
                    }
                    items.add(item);
                }
            }

            index = nextIndex;
        }
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * Type 1 is the today card, 2 a day cell and 0 a padding cell. Only position 0 can be type 1,
     * and only when its year, month and day all parse and match the current date. Calendar fields
     * 1, 2 and 5 are year, zero-based month and day of month, hence the +1. If any of the three
     * strings is null, position 0 falls through to the rule at the end. A non-numeric string
     * throws NumberFormatException.
     */
    public int getItemViewType(int position) {
        boolean isToday = false;
        if (position == 0) {
            PaintingTaskBrief first = this.getItem(0);
            if (first != null) {
                String yearStr = first.getDateYear();
                if (yearStr != null) {
                    int taskYear = Integer.parseInt(yearStr);
                    String monthStr = first.getDateMonth();
                    if (monthStr != null) {
                        int taskMonth = Integer.parseInt(monthStr);
                        String dayStr = first.getDateDay();
                        if (dayStr != null) {
                            int taskDay = Integer.parseInt(dayStr);
                            Calendar cal = Calendar.getInstance();
                            if (taskYear == cal.get(1) && taskMonth == cal.get(2) + 1 && taskDay == cal.get(5)) {
                                isToday = true;
                            }

                            return isToday ? 1 : 2;
                        }
                    }
                }
            }
        }

        return this.getItem(position) == null ? 0 : 2;
    }

    @Override
    public void bindBrief(RecyclerView.ViewHolder viewHolder, int position) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        super.bindBrief(viewHolder, position);
        // Only day cells get labels here, and the today card is excluded by the explicit type
        // check.
        if (!(viewHolder instanceof DailyTodayViewHolder) && viewHolder instanceof CalendarDayHolder) {
            // Check if month has changed
            boolean monthChanged = position >= 2 && 
                !Checks.areEqual(getItem(position) != null ? getItem(position).getDateMonth() : null, 
                         getItem(position - 1) != null ? getItem(position - 1).getDateMonth() : null);
            // Positions 0 and 1 always count as a new month. From position 2 on, a null neighbour
            // compares as a null month, so the first cell after padding always shows its month
            // label.
            if (position < 2) monthChanged = true;
            
            CalendarDayHolder holder = (CalendarDayHolder) viewHolder;
            String month = getItem(position) != null ? getItem(position).getDateMonth() : null;
            String day = getItem(position) != null ? getItem(position).getDateDay() : null;
            
            // A missing item, month or day hides both labels.
            if (month != null && day != null) {
                if (!StringUtils.isBlank(day)) {
                    holder.dateLabel.setText(day);
                    holder.dateLabel.setVisibility(View.VISIBLE);
                } else {
                    holder.dateLabel.setVisibility(View.GONE);
                }
                
                if (monthChanged) {
                    try {
                        holder.dates.add(holder.getPosition());
                        // Month "3" gives index 2 of the month array. A non-numeric month or one
                        // outside the array's range throws, and the catch hides the label rather
                        // than failing the bind. The position has already been recorded by then.
                        int monthIndex = Integer.parseInt(month) - 1;
                        String[] months = holder.itemView.getContext().getResources().getStringArray(com.norsalix.art.paint.coloring.book.draw.puzzle.game.R.array.month);
                        holder.monthLabel.setText(months[monthIndex]);
                        holder.monthLabel.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        holder.monthLabel.setVisibility(View.GONE);
                    }
                } else {
                    holder.monthLabel.setVisibility(View.GONE);
                }
            } else {
                holder.dateLabel.setVisibility(View.GONE);
                holder.monthLabel.setVisibility(View.GONE);
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Checks.checkNotNullParameter(parent, "parent");
        switch(type) {
            case 1:
                DailyTodayViewHolder todayHolder = new DailyTodayViewHolder(
                    LayoutInflater.from(activity).inflate(LayoutIds.layout_module_daily_detail_today, parent, false),
                    getClickListener()
                );
                return todayHolder;
            case 2:
                CalendarDayHolder detailHolder = new CalendarDayHolder(
                    LayoutInflater.from(activity).inflate(LayoutIds.layout_module_daily_detail_item, parent, false),
                    getClickListener(),
                    seenMonths
                );
                return detailHolder;
            default:
                // Type 0 is a padding cell. It reuses the day layout but is hidden, so it fills a
                // grid slot without showing anything.
                View view = LayoutInflater.from(activity).inflate(LayoutIds.layout_module_daily_detail_item, parent, false);
                ViewItemHolder2 defaultHolder = new ViewItemHolder2(view, getClickListener(), 0);
                view.setVisibility(View.GONE);
                return defaultHolder;
        }
    }

    @Override
    public final PaintingTaskBrief getItem(int position) {
        // Catching the exception makes any out-of-range position, including a negative one, read
        // as null, just like a padding cell.
        try {
            return items.get(position);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }
}
