/*
 * Click callback used by two screens, with mode choosing the branch. Modes 0 and 1 take a load
 * result, find the EventItem whose id equals the payload holder's value and open it in the
 * EventFragment; position is used as a flag for where the click came from. Any other mode handles
 * a View click on a painting brief in a task list. The four-argument constructor sets this mode to
 * 2. In that mode the click goes to the adapter's callbacks and analytics are logged. Every branch
 * returns Unit.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.EventAllItemList;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.Serializable;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickHandler implements Function1 {

    /**
     * 0 or 1 selects the event lookup. The task-list constructor always sets 2, which falls
     * through to the default branch.
     */
    public final int mode;

    /**
     * Holds the ResultHolder with the event id to search for in modes 0 and 1, or the
     * PaintingTaskBrief in mode 2. Each branch casts it to the type it expects.
     */
    public final Serializable payload;
    /**
     * A ResultHolder whose value is the source string in modes 0 and 1, or the
     * RecyclerView.ViewHolder in mode 2.
     */
    public final Object holder;
    public final Object target;
    /**
     * An adapter position in mode 2. In modes 0 and 1 it is only compared with 0.
     */
    public final int position;


    public ItemClickHandler(int position, RecyclerView.ViewHolder viewHolder, TaskListAdapter taskListAdapter, PaintingTaskBrief paintingTaskBrief) {
        this.mode = 2;
        this.payload = paintingTaskBrief;
        this.holder = viewHolder;
        this.target = taskListAdapter;
        this.position = position;
    }


    @Override
    public final Object invoke(Object value) {
        Object found = null;
        Unit unit = Unit.INSTANCE;
        Object holder = this.holder;
        int position = this.position;
        Object target = this.target;
        Serializable payload = this.payload;
        switch (this.mode) {
            case 0:
                ResourceState2 resourceState = (ResourceState2) value;
                // Anything other than a successful load is ignored. Null data, a null list or no
                // matching id also do nothing.
                if (resourceState.status == LoadState.SUCCESS) {
                    EventAllItemList eventAllItemList = (EventAllItemList) resourceState.data;
                    if (eventAllItemList != null) {
                        List<EventItem> eventItemList = eventAllItemList.getEventItemList();
                        if (eventItemList != null) {
                            for (EventItem candidate : eventItemList) {
                                // The first item whose id equals the holder's value wins; areEqual
                                // also treats two nulls as equal.
                                if (Intrinsics.areEqual(candidate.getId(), ((ResultHolder) payload).value)) {
                                    found = candidate;
                                    break;
                                }
                            }
                            EventItem eventItem = (EventItem) found;
                            if (eventItem != null) {
                                EventFragment eventFragment = (EventFragment) target;
                                // Position 0 opens the event with the source string from holder.
                                // Any other value counts as a widget click: it logs the widget
                                // event and passes "widget" as the source. For example, position 3
                                // logs widget_homepage_Event_onClick, then opens the event with
                                // "widget".
                                if (position == 0) {
                                    eventFragment.onEventClicked(eventItem, (String) ((ResultHolder) holder).value);
                                } else {
                                    AnalyticsLogger logger = AnalyticsHolder.analytics;
                                    AnalyticsLogger.logEvent("widget_homepage_Event_onClick");
                                    eventFragment.onEventClicked(eventItem, "widget");
                                }
                            }
                        }
                    }
                }
                return unit;
            case 1:
                // Same lookup and dispatch as mode 0.
                ResourceState2 resourceState2 = (ResourceState2) value;
                if (resourceState2.status == LoadState.SUCCESS) {
                    EventAllItemList eventAllItemList2 = (EventAllItemList) resourceState2.data;
                    if (eventAllItemList2 != null) {
                        List<EventItem> eventItemList2 = eventAllItemList2.getEventItemList();
                        if (eventItemList2 != null) {
                            for (EventItem candidate : eventItemList2) {
                                if (Intrinsics.areEqual(candidate.getId(), ((ResultHolder) payload).value)) {
                                    found = candidate;
                                    break;
                                }
                            }
                            EventItem eventItem2 = (EventItem) found;
                            if (eventItem2 != null) {
                                EventFragment eventFragment2 = (EventFragment) target;
                                if (position == 0) {
                                    eventFragment2.onEventClicked(eventItem2, (String) ((ResultHolder) holder).value);
                                } else {
                                    AnalyticsLogger logger = AnalyticsHolder.analytics;
                                    AnalyticsLogger.logEvent("widget_homepage_Event_onClick");
                                    eventFragment2.onEventClicked(eventItem2, "widget");
                                }
                            }
                        }
                    }
                }
                return unit;
            default:
                // In mode 2 the argument is the clicked View. It must be non-null, but it is not
                // used otherwise.
                Intrinsics.checkNotNullParameter((View) value, "it");
                // A brief whose id is "invalid_id" does nothing at all: no callbacks and no
                // analytics.
                if (!Intrinsics.areEqual(((PaintingTaskBrief) payload).getId(), "invalid_id")) {
                    PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) payload;
                    // Jigsaw briefs go to onColorSelected, all others to onHintUsed; with no
                    // callbacks set nothing is forwarded, but analytics below still fire.
                    if (paintingTaskBrief.isJigsaw()) {
                        TaskListAdapter taskListAdapter = (TaskListAdapter) target;
                        TaskItemCallbacks callbacks = taskListAdapter.getClickListener();
                        if (callbacks != null) {
                            callbacks.onColorSelected(position, paintingTaskBrief);
                        }
                    } else {
                        TaskListAdapter taskListAdapter2 = (TaskListAdapter) target;
                        TaskItemCallbacks callbacks2 = taskListAdapter2.getClickListener();
                        if (callbacks2 != null) {
                            callbacks2.onHintUsed(position, paintingTaskBrief);
                        }
                    }
                    // Which analytics event is logged depends on the view holder's type. The two
                    // checks are independent, and a holder of neither type logs nothing.
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) holder;
                    if (viewHolder instanceof CalendarViewHolder) {
                        AnalyticsLogger logger = AnalyticsHolder.analytics;
                        Analytics.sendStringEvent("form", "Item", "Daily_ModulePic_onClick");
                    }
                    if (viewHolder instanceof DateHeaderViewHolder) {
                        AnalyticsLogger logger = AnalyticsHolder.analytics;
                        AnalyticsLogger.logEvent("Daily_Image_onClick");
                    }
                }
                return unit;
        }
    }

    /**
     * Constructor for the event modes. The caller picks the mode, and position is stored as given,
     * to be tested against 0.
     */
    public ItemClickHandler(ResultHolder resultHolder, int position, EventFragment eventFragment, ResultHolder sourceHolder, int mode) {
        this.mode = mode;
        this.payload = resultHolder;
        this.position = position;
        this.target = eventFragment;
        this.holder = sourceHolder;
    }
}
