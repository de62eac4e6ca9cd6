/*
 * Adapts a paged list of task briefs into four row kinds, chosen from position and brief: position
 * 0 is a header row (Vt), a brief with an empty id is a month row (Xt), any other brief is a day
 * row (Ut), and a position with no brief gets a hidden Wt row. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout with the superclass callbacks, and bindItem
 * fills the row after the superclass bind. submitList keeps the submitted PagedList so that a
 * month row can count finished tasks across all loaded items.
 */
package com.ixvonix.lib;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;

public final
class DailyDetailAdapter2 extends TaskListAdapter
{
    public boolean expanded;
    /**
     * The list last passed to submitList, or null before the first call; the month-row progress in
     * bindItem iterates this list.
     */
    public PagedList items;
    public final FragmentActivity activity;
    public final ArrayList dates;

    public
    DailyDetailAdapter2(FragmentActivity activity)
    {
        // The activity is kept for inflating rows in onCreateViewHolder.
        super(activity, false, false, false, false, true, 0,
                false, 0, null, false, null, false, 14340);
        this.activity = activity;
        this.dates = new ArrayList<>();
    }

    @Override
    public final
    int getItemViewType(int i)
    {
        boolean debug = BuildFlags.DEBUG;
        // Position 0 is always the header row (type 1), whatever brief it holds.
        if(i == 0)
        {
            return 1;
        }
        if(i < getItemCount())
        {
            PaintingTaskBrief b = getTaskBrief(i);
            if(b != null)
            {
                String id = b.getId();
                // An empty id marks a month row (type 3); a brief whose id is null is not a month
                // row and falls through to type 2.
                if(id != null && id.length() == 0)
                {
                    return 3;
                }
            }
        }

        // A position with no brief gets type 0, which onCreateViewHolder inflates hidden.
        if(getTaskBrief(i) == null)
        {
            return 0;
        }
        return 2;
    }

    @Override
    public final
    void submitList(PagedList pagedList)
    {
        Checks.checkNotNullParameter(pagedList, "pagedList");
        super.submitList(pagedList);
        // The list is stored after the superclass takes it, so month rows bound later count over
        // this same list.
        this.items = pagedList;
        boolean debug = BuildFlags.DEBUG;
        Checks.checkNotNullParameter(this.activity, "context");
    }

    @Override
    public final
    void bindItem(RecyclerView.ViewHolder viewHolder, int position)
    {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        // The superclass bind runs first for every holder type, and the branches below then add
        // per-type content.
        super.bindItem(viewHolder, position);

        boolean isToday = viewHolder instanceof Vt;
        String text = "";
        // 8 and 0 are View.GONE and View.VISIBLE, and they are used that way throughout this
        // method.
        int hiddenVisibility = 8;
        boolean notSelected = false;
        if(isToday)
        {
            Vt vt = (Vt) viewHolder;
            PaintingTaskBrief c = this.getTaskBrief(position);
            String month;
            if(c == null || (month = c.getDateMonth()) == null)
            {
                month = "";
            }
            PaintingTaskBrief dayBrief = this.getTaskBrief(position);
            if(dayBrief != null)
            {
                String day = dayBrief.getDateDay();
                if(day != null)
                {
                    text = day;
                }
            }
            AppCompatTextView monthView = vt.monthText;
            // Both month and day must be non-empty; otherwise the month and day views are not
            // touched and keep whatever a recycled holder last showed.
            if(month.length() != 0 && text.length() != 0)
            {
                boolean debug = BuildFlags.DEBUG;
                try
                {
                    // Month text is 1-based: "3" gives index 2, the third short month name of the
                    // default locale. "0" gives -1 and "x" fails to parse; either one throws, the
                    // catch hides the month view, and the day view is left unset.
                    int monthIndex = Integer.parseInt(month) - 1;
                    if(monthView != null)
                    {
                        monthView.setText(DateFormatSymbols.getInstance().getShortMonths()[monthIndex]);
                    }
                    if(monthView != null)
                    {
                        monthView.setVisibility(0);
                    }
                    TextView dayView = vt.dayText;
                    if(dayView != null)
                    {
                        dayView.setText(text);
                    }
                } catch(Exception e)
                {
                    if(monthView != null)
                    {
                        monthView.setVisibility(8);
                    }
                }
            }
            PaintingTaskBrief tipsBrief = this.getTaskBrief(position);
            String tips;
            // When the brief has no tips text, a fixed quotation is shown instead.
            if(tipsBrief == null || (tips = tipsBrief.getTodayTipsText()) == null)
            {
                tips = "The greatest test of courage on earth is to bear defeat without losing heart.";
            }
            TextView tipsView = vt.tipsText;
            if(tipsView != null)
            {
                tipsView.setText(tips);
            }

            PaintingTaskBrief task = this.getTaskBrief(position);
            // Without a brief no click listeners are set here, so the holder keeps any listeners
            // set on it earlier.
            if(task == null)
            {
                return;
            }

            boolean debug = BuildFlags.DEBUG;
            // The content area and the primary button get DailyModuleClickListener with the same
            // task and position, told apart by the last argument, 0 or 1.
            DailyModuleClickListener clicker = new DailyModuleClickListener(task, this, position, 0);
            vt.contentView.setOnClickListener(clicker);
            View primary = vt.primaryButton;
            if(primary != null)
            {
                primary.setOnClickListener(new DailyModuleClickListener(task, this, position, 1));
            }
            View secondary = vt.secondaryButton;
            if(secondary != null)
            {
                // The secondary button's listener is built only from this adapter and the code 20,
                // with no task data.
                secondary.setOnClickListener(new com.facebook.internal.S(this, 20));
            }
        } else if(viewHolder instanceof Ut)
        {
            PaintingTaskBrief c = this.getTaskBrief(position);
            // A day row needs a brief; without one nothing is bound after the superclass bind.
            if(c == null)
            {
                return;
            }

            Ut ut = (Ut) viewHolder;
            String month = c.getDateMonth();
            String day = c.getDateDay();
            this.dates.contains(c.getDate());
            boolean debug = BuildFlags.DEBUG;

            AppCompatTextView dayView = ut.dayText;
            // The badge view ends hidden on every path below.
            View badge = ut.badgeView;
            if(month != null && day != null)
            {
                if(!StringUtils.isBlank(day))
                {
                    dayView.setText(day);
                    dayView.setVisibility(0);
                } else
                {
                    dayView.setVisibility(8);
                }
                badge.setVisibility(8);
            } else
            {
                dayView.setVisibility(8);
                badge.setVisibility(8);
            }
            dayView.setVisibility(0);

            View itemView = viewHolder.itemView;
            Resources res = itemView.getContext().getResources();
            Checks.checkNotNullExpressionValue(res, "getResources(...)");
            // The selection border is found by its resource name "v_selected_border" in the app's
            // own package rather than by a compiled id, so the row layout must define a view with
            // that id; if none is found, the border steps are skipped.
            View border = itemView.findViewById(AdHelper.getResourceId(res, "v_selected_border", "id",
                    viewHolder.itemView.getContext().getPackageName()));
            if(border != null)
            {
                border.setVisibility(c.getShowBorder() ? 0 : hiddenVisibility);
                // The border shows only when the brief asks for it, and a DelayRunnable built from
                // this brief with code 6 is posted on the border to run after 2000 ms.
                border.postDelayed(new DelayRunnable(c, 6), 2000L);
            }
        } else if(viewHolder instanceof Xt)
        {
            // A month row is bound only for positions inside the list.
            if(position >= 0 && position < getItemCount())
            {
                PaintingTaskBrief c = this.getTaskBrief(position);
                String month;
                if(c == null || (month = c.getDateMonth()) == null)
                {
                    month = "";
                }
                if(c != null)
                {
                    String year = c.getDateYear();
                    if(year != null)
                    {
                        text = year;
                    }
                }

                Xt xt = (Xt) viewHolder;
                int length = month.length();
                AppCompatTextView monthView = xt.monthText;
                if(length == 0)
                {
                    monthView.setVisibility(8);
                } else
                {
                    try
                    {
                        // This uses the same 1-based mapping as the header, but the names come
                        // from the app's month string array: "1" reads element 0, and a bad number
                        // or an index outside the array hides the month view.
                        int monthIndex = Integer.parseInt(month) - 1;
                        String monthName = monthView.getContext().getResources().getStringArray(ArrayIds.month)[monthIndex];
                        boolean debug = BuildFlags.DEBUG;
                        Checks.checkNotNull(monthName);
                        monthView.setText(monthName);
                        monthView.setVisibility(0);
                    } catch(Exception e)
                    {
                        monthView.setVisibility(8);
                    }
                    text.concat(month);
                }

                if(!expanded)
                {
                    boolean debug = BuildFlags.DEBUG;
                }
                boolean debug = BuildFlags.DEBUG;

                Iterable iterable = this.items;
                ArrayList list;
                // Counts the tasks for this month: items of the stored list whose id is not blank
                // and whose month string equals this row's month. Only the month is compared, so
                // the same month in another year is counted too; with no list stored yet, both
                // counts are 0.
                if(iterable != null)
                {
                    list = new ArrayList<>();
                    for(Object item : iterable)
                    {
                        PaintingTaskBrief brief = (PaintingTaskBrief) item;
                        if(!StringUtils.isBlank(brief.getId()) && Checks.areEqual(brief.getDateMonth(), month))
                        {
                            list.add(item);
                        }
                    }
                } else
                {
                    list = null;
                }

                int doneCount;
                int size;
                if(list != null)
                {
                    ArrayList doneList = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while(iterator.hasNext())
                    {
                        Object element = iterator.next();
                        // Only ExecuteStatus.Done counts as done.
                        if(((PaintingTaskBrief) element).getExecuteStatus() == ExecuteStatus.Done)
                        {
                            doneList.add(element);
                        }
                    }
                    doneCount = doneList.size();
                    size = list.size();
                } else
                {
                    doneCount = 0;
                    size = 0;
                }

                boolean debugEnabled = BuildFlags.DEBUG;
                TextView progressView = xt.progressText;
                if(progressView != null)
                {
                    // Shown as done/total; for example, 3 of 10 matching tasks done gives "3/10".
                    progressView.setText(new StringBuilder(String.valueOf(doneCount)).append("/").append(size));
                }
                if(progressView != null)
                {
                    progressView.setVisibility(0);
                }
                // Selection follows the brief's isSelected flag, and is false when there is no
                // brief.
                viewHolder.itemView.setSelected(c != null ? c.isSelected() : notSelected);

                View layoutItem = viewHolder.itemView.findViewById(ViewIds2.layout_item);
                if(layoutItem != null)
                {
                    layoutItem.setVisibility(8);
                }

                View container = viewHolder.itemView.findViewById(ViewIds2.cl_container);
                if(container != null)
                {
                    container.setVisibility(8);
                }
            }
        } else
        {
            boolean isDetail = viewHolder instanceof Wt;
        }
    }

    @Override
    public final
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i)
    {
        Checks.checkNotNullParameter(parent, "parent");
        FragmentActivity activity = this.activity;
        BaseTaskViewHolder viewHolder;
        View view;
        // Each view type from getItemViewType maps to one layout and holder, and every holder
        // receives the superclass callbacks.
        switch(i)
        {
            case 1:
                boolean debug = BuildFlags.DEBUG;
                // Type 1 is the header; its holder is the only one that also gets the activity.
                view = LayoutInflater.from(activity).inflate(LayoutIds.layout_daily_detail_today, parent, false);
                Checks.checkNotNull(view);
                TaskItemCallbacks todayCallbacks = this.callbacks;
                viewHolder = new Vt(activity, view, todayCallbacks);
                break;
            case 2:
                // Type 2 and the default case share the day-item layout but use different holders.
                view = LayoutInflater.from(activity).inflate(LayoutIds.layout_module_daily_detail_item, parent, false);
                Checks.checkNotNull(view);
                TaskItemCallbacks itemCallbacks = this.callbacks;
                viewHolder = new Ut(view, itemCallbacks);
                break;
            case 3:
                int monthLayout = LayoutIds.layout_daily_month_item;
                view = LayoutInflater.from(activity).inflate(monthLayout, parent, false);
                Checks.checkNotNull(view);
                TaskItemCallbacks monthCallbacks = this.callbacks;
                viewHolder = new Xt(view, monthCallbacks);
                break;
            default:
                // Type 0 and any unknown type reuse the day-item layout in a Wt holder whose view
                // is inflated as GONE.
                view = LayoutInflater.from(activity).inflate(LayoutIds.layout_module_daily_detail_item, parent, false);
                Checks.checkNotNull(view);
                TaskItemCallbacks detailCallbacks = this.callbacks;
                viewHolder = new Wt(view, detailCallbacks, 0);
                view.setVisibility(8);
        }

        return viewHolder;
    }

    @Override
    public final
    boolean isLoadMoreEnabled()
    {
        return false;
    }
}
