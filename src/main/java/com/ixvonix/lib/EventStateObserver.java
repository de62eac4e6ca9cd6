/*
 * Observes loading results for the events screen and updates an EventFragment's card views, theme
 * list, loading indicator and analytics. Each emitted ResourceState2 is logged and then handled by
 * its status ordinal: 0 renders the data, 1 hides loading, 2 shows the loading view only while
 * nothing is displayed yet, and any other ordinal throws. Mode 0 binds the first card event into
 * clCardFirst directly and hands the whole theme list to the theme adapter. Other modes delegate
 * the first card and the first theme item to bindEventCard and hand the adapters only the
 * remaining items. In both modes currentEventItems holds the last rendered list, and rendering is
 * skipped when hasEventsChanged reports no change.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventItemList;
import com.norsalix.art.model.EventState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EventStateObserver implements Observer {

    /**
     * 0 selects the branch that binds the first card inline; any other value selects the
     * bindEventCard branch.
     */
    public final int mode;
    public final EventFragment view;

    public EventStateObserver(EventFragment fragment, int mode) {
        this.mode = mode;
        this.view = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        EventFragment fragment = this.view;
        switch (this.mode) {
            case 0: {
                ResourceState2 resource = (ResourceState2) value;
                // resource.data may be null; allEventList and count then stay null, and the log
                // line reads data: null.
                EventItemList eventItemList = (EventItemList) resource.data;
                List<EventItem> allEventList;
                if (eventItemList != null) {
                    allEventList = eventItemList.getAllEventList();
                } else {
                    allEventList = null;
                }
                // Only the size goes into the log; for example, three events log data: 3.
                Integer count = allEventList != null ? allEventList.size() : null;
                LoadState status = resource.status;
                Logger2.log("R60", "onChange, status: " + status + ", message: " + resource.message + ", data: " + count);
                // The branch is picked by the enum's position, so reordering the LoadState
                // constants changes which branch each status runs.
                int ordinal = status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new com.facebook.bolts.h();
                        }
                        // The indicator appears only on a first load; when events are already
                        // shown, a reload keeps them on screen without it.
                        if (fragment.currentEventItems.isEmpty()) {
                            View loadingView = fragment.loadingView;
                            if (loadingView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                                throw null;
                            }
                            loadingView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Status 1 only hides the loading view; resource.data is not read.
                        fragment.hideLoading();
                    }
                } else {
                    EventItemList eventItems = (EventItemList) resource.data;
                    if (eventItems != null) {
                        // A null or empty all-events list skips rendering and reaches hideLoading
                        // further down.
                        Collection<EventItem> collection = (Collection) allEventList;
                        if (collection != null && !collection.isEmpty()) {
                            // When the list matches what is already shown, only the loading view
                            // is dismissed; no view, adapter or analytics call happens, so
                            // repeated emissions of the same data log nothing.
                            if (!fragment.hasEventsChanged(allEventList)) {
                                fragment.dismissLoading();
                                return;
                            }
                            // The fragment's snapshot is replaced before binding, so the next
                            // emission is compared with this list.
                            ArrayList currentEventItems = fragment.currentEventItems;
                            currentEventItems.clear();
                            currentEventItems.addAll(collection);
                            List<EventItem> cardEventList = eventItems.getCardEventList();
                            // cardEventList is used without a null check, so EventItemList must
                            // return a non-null list here.
                            if (!((Collection) cardEventList).isEmpty()) {
                                View cardEventContainer = fragment.clCardEventContainer;
                                if (cardEventContainer == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clCardEventContainer");
                                    throw null;
                                }
                                cardEventContainer.setVisibility(View.VISIBLE);
                                // The first card item fills the large card; any further cards go
                                // to the card adapter below.
                                EventItem eventItem = (EventItem) ListUtils.first(cardEventList);
                                View cardFirst = fragment.clCardFirst;
                                if (cardFirst == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                    throw null;
                                }
                                // Every lookup re-checks clCardFirst; an unset container
                                // throws the uninitialised-property exception at the first access.
                                AppCompatImageView ivPreview = (AppCompatImageView) cardFirst.findViewById(ViewIds2.iv_preview);
                                View cardFirstForTitle = fragment.clCardFirst;
                                if (cardFirstForTitle == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                    throw null;
                                }
                                TextView tvTitle = (AppCompatTextView) cardFirstForTitle.findViewById(ViewIds2.tv_title);
                                View cardFirstForDuration = fragment.clCardFirst;
                                if (cardFirstForDuration == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                    throw null;
                                }
                                TextView tvDuration = (AppCompatTextView) cardFirstForDuration.findViewById(ViewIds2.tv_duration);
                                View cardFirstForGo = fragment.clCardFirst;
                                if (cardFirstForGo == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                    throw null;
                                }
                                View tvGoButton = cardFirstForGo.findViewById(ViewIds2.tv_go_button);
                                View cardFirstForCalendar = fragment.clCardFirst;
                                if (cardFirstForCalendar == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                    throw null;
                                }
                                View ivCalendar = cardFirstForCalendar.findViewById(ViewIds2.iv_calendar);
                                View cardFirstForInProgress = fragment.clCardFirst;
                                if (cardFirstForInProgress == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                    throw null;
                                }
                                View clStateInProgress = cardFirstForInProgress.findViewById(ViewIds2.cl_state_in_progress);
                                View cardFirstForStateEnd = fragment.clCardFirst;
                                if (cardFirstForStateEnd == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                    throw null;
                                }
                                View tvStateEnd = cardFirstForStateEnd.findViewById(ViewIds2.tv_state_end);
                                View cardFirstForClick = fragment.clCardFirst;
                                if (cardFirstForClick == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clCardFirst");
                                    throw null;
                                }
                                // The click dispatcher is built in mode 9 with the fragment and
                                // this item, so a tap acts on the item bound here.
                                cardFirstForClick.setOnClickListener(new ClickDispatcher(9, fragment, eventItem));
                                String name = eventItem.getName();
                                // A null name shows as empty text rather than the word null.
                                tvTitle.setText(name == null ? "" : name);
                                // The duration line is the string resource filled with the start
                                // date and the end date.
                                tvDuration.setText(fragment.getString(StringResources.string_dash_string, eventItem.getStartDate(), eventItem.getEndDate()));
                                // Glide starts only when Closer.isValidContext accepts the view's
                                // context; otherwise the preview keeps whatever image it already
                                // had.
                                if (Closer.isValidContext(ivPreview.getContext())) {
                                    Glide.with(ivPreview.getContext()).load(eventItem.getBanner()).into(ivPreview);
                                }
                                EventState eventState = eventItem.getEventState();
                                // An event in progress enables the actions and shows the
                                // in-progress view; one not started or ended disables them and
                                // shows the end label.
                                switch (eventState) {
                                    case IN_PROGRESS:
                                        tvGoButton.setEnabled(true);
                                        ivCalendar.setEnabled(true);
                                        clStateInProgress.setVisibility(View.VISIBLE);
                                        tvStateEnd.setVisibility(View.GONE);
                                        break;
                                    case NOT_START:
                                    case END:
                                        tvGoButton.setEnabled(false);
                                        ivCalendar.setEnabled(false);
                                        clStateInProgress.setVisibility(View.GONE);
                                        tvStateEnd.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        // A state not listed above throws, just as an unknown
                                        // status does.
                                        throw new com.facebook.bolts.h();
                                }
                                // The first card is logged as latest, each later card as history,
                                // and each theme item as a history puzzle.
                                AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                                Bundle bundle = new Bundle();
                                bundle.putString("eventKey", eventItem.getId());
                                bundle.putString("from", "latest");
                                bundle.putString("type", "card");
                                AnalyticsLogger.logEvent(bundle, "EventPage_Event_onCreate");
                                // The list view shows only with two or more cards; for example,
                                // three cards give the adapter the last two, and one card hides
                                // it.
                                if (cardEventList.size() > 1) {
                                    // subList is a view over cardEventList, so the adapter shares
                                    // its backing list.
                                    List<EventItem> list = cardEventList.subList(1, cardEventList.size());
                                    EventListAdapter cardAdapter = fragment.cardAdapter;
                                    if (cardAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("cardEventListAdapter");
                                        throw null;
                                    }
                                    Intrinsics.checkNotNullParameter(list, "eventItemList");
                                    // The adapter's items are replaced outright and the whole list
                                    // redrawn with notifyDataSetChanged.
                                    cardAdapter.items = list;
                                    cardAdapter.notifyDataSetChanged();
                                    for (EventItem historyItem : list) {
                                        AnalyticsLogger historyAnalyticsLogger = AnalyticsHolder.analytics;
                                        Bundle historyBundle = new Bundle();
                                        historyBundle.putString("eventKey", historyItem.getId());
                                        historyBundle.putString("from", "history");
                                        historyBundle.putString("type", "card");
                                        AnalyticsLogger.logEvent(historyBundle, "EventPage_Event_onCreate");
                                    }
                                    View rvCardEventList = fragment.rvCardEventList;
                                    if (rvCardEventList == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("rvCardEventList");
                                        throw null;
                                    }
                                    rvCardEventList.setVisibility(View.VISIBLE);
                                } else {
                                    View rvCardEventList = fragment.rvCardEventList;
                                    if (rvCardEventList == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("rvCardEventList");
                                        throw null;
                                    }
                                    rvCardEventList.setVisibility(View.GONE);
                                }
                            } else {
                                // With no card events the whole card container is hidden.
                                View cardEventContainer = fragment.clCardEventContainer;
                                if (cardEventContainer == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clCardEventContainer");
                                    throw null;
                                }
                                cardEventContainer.setVisibility(View.GONE);
                            }
                            // Container visibility follows emptiness, but the adapter below still
                            // receives themeEventList when it is empty, which clears any old
                            // items.
                            List<EventItem> themeEventList = eventItems.getThemeEventList();
                            if (!((Collection) themeEventList).isEmpty()) {
                                View themeContainer = fragment.clThemeEventContainer;
                                if (themeContainer == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clThemeEventContainer");
                                    throw null;
                                }
                                themeContainer.setVisibility(View.VISIBLE);
                                // In mode 0 every theme item is logged as history; the other mode
                                // logs the first one as latest.
                                for (EventItem themeEventItem : themeEventList) {
                                    AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("eventKey", themeEventItem.getId());
                                    bundle.putString("from", "history");
                                    bundle.putString("type", "puzzle");
                                    AnalyticsLogger.logEvent(bundle, "EventPage_Event_onCreate");
                                }
                            } else {
                                View themeContainer = fragment.clThemeEventContainer;
                                if (themeContainer == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clThemeEventContainer");
                                    throw null;
                                }
                                themeContainer.setVisibility(View.GONE);
                            }
                            ThemeEventAdapter themeAdapter = fragment.themeAdapter;
                            if (themeAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("themeEventListAdapter");
                                throw null;
                            }
                            Intrinsics.checkNotNullParameter(themeEventList, "eventItemList");
                            themeAdapter.items = themeEventList;
                            themeAdapter.notifyDataSetChanged();
                            // Loading is dismissed and the arguments are handled only after both
                            // lists are bound.
                            fragment.dismissLoading();
                            fragment.handleArguments();
                            // Then each event in the full list is logged once as shown, with its
                            // id stored under eventName.
                            for (EventItem eventItem : allEventList) {
                                AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                                Bundle bundle = new Bundle();
                                bundle.putString("eventName", eventItem.getId());
                                AnalyticsLogger.logEvent(bundle, "EventPage_Event_show");
                            }
                        } else {
                            // Data is present but holds no events: only the loading view is
                            // hidden, and currentEventItems keeps its old contents.
                            fragment.hideLoading();
                        }
                    } else {
                        fragment.hideLoading();
                    }
                    fragment.getClass();
                }
                return;
            }
            // Status handling matches mode 0; this mode differs in binding through bindEventCard
            // and in splitting the theme list.
            default: {
                ResourceState2 resource = (ResourceState2) value;
                EventItemList eventItemList = (EventItemList) resource.data;
                List<EventItem> allEventList;
                if (eventItemList != null) {
                    allEventList = eventItemList.getAllEventList();
                } else {
                    allEventList = null;
                }
                Integer count = allEventList != null ? allEventList.size() : null;
                LoadState status = resource.status;
                Logger2.log("R60", "onChange, status: " + status + ", message: " + resource.message + ", data: " + count);
                int ordinal = status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new com.facebook.bolts.h();
                        }
                        if (fragment.currentEventItems.isEmpty()) {
                            View loadingView = fragment.loadingView;
                            if (loadingView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                                throw null;
                            }
                            loadingView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fragment.hideLoading();
                    }
                } else {
                    EventItemList eventItems = (EventItemList) resource.data;
                    Collection<EventItem> collection;
                    // Null data and a null or empty all-events list both lead to hideLoading.
                    if (eventItems != null && (collection = (Collection) allEventList) != null && !collection.isEmpty()) {
                        if (!fragment.hasEventsChanged(allEventList)) {
                            fragment.dismissLoading();
                            return;
                        }
                        ArrayList currentEventItems = fragment.currentEventItems;
                        currentEventItems.clear();
                        currentEventItems.addAll(collection);
                        List<EventItem> cardEventList = eventItems.getCardEventList();
                        if (!((Collection) cardEventList).isEmpty()) {
                            View cardEventContainer = fragment.clCardEventContainer;
                            if (cardEventContainer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("clCardEventContainer");
                                throw null;
                            }
                            cardEventContainer.setVisibility(View.VISIBLE);
                            EventItem cardItem = (EventItem) ListUtils.first(cardEventList);
                            // The true argument binds the card slot; the theme path below calls
                            // the same method with false.
                            fragment.bindEventCard(cardItem, true);
                            AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                            Bundle bundle = new Bundle();
                            bundle.putString("eventKey", cardItem.getId());
                            bundle.putString("from", "latest");
                            bundle.putString("type", "card");
                            AnalyticsLogger.logEvent(bundle, "EventPage_Event_onCreate");
                            if (cardEventList.size() > 1) {
                                List<EventItem> list = cardEventList.subList(1, cardEventList.size());
                                EventListAdapter cardAdapter = fragment.cardAdapter;
                                if (cardAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("cardEventListAdapter");
                                    throw null;
                                }
                                Intrinsics.checkNotNullParameter(list, "eventItemList");
                                cardAdapter.items = list;
                                cardAdapter.notifyDataSetChanged();
                                View rvCardEventList = fragment.rvCardEventList;
                                if (rvCardEventList == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rvCardEventList");
                                    throw null;
                                }
                                rvCardEventList.setVisibility(View.VISIBLE);
                                for (EventItem historyItem : list) {
                                    AnalyticsLogger historyAnalyticsLogger = AnalyticsHolder.analytics;
                                    Bundle historyBundle = new Bundle();
                                    historyBundle.putString("eventKey", historyItem.getId());
                                    historyBundle.putString("from", "history");
                                    historyBundle.putString("type", "card");
                                    AnalyticsLogger.logEvent(historyBundle, "EventPage_Event_onCreate");
                                }
                            } else {
                                View rvCardEventList = fragment.rvCardEventList;
                                if (rvCardEventList == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rvCardEventList");
                                    throw null;
                                }
                                rvCardEventList.setVisibility(View.GONE);
                            }
                        } else {
                            View cardEventContainer = fragment.clCardEventContainer;
                            if (cardEventContainer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("clCardEventContainer");
                                throw null;
                            }
                            cardEventContainer.setVisibility(View.GONE);
                        }
                        List<EventItem> themeEventList = eventItems.getThemeEventList();
                        if (!((Collection) themeEventList).isEmpty()) {
                            View themeContainer = fragment.clThemeEventContainer;
                            if (themeContainer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("clThemeEventContainer");
                                throw null;
                            }
                            themeContainer.setVisibility(View.VISIBLE);
                            // The first theme item goes to the theme card and the rest to the
                            // adapter; for example, four items leave three in the adapter, and one
                            // item leaves it empty.
                            EventItem themeItem = (EventItem) ListUtils.first(themeEventList);
                            fragment.bindEventCard(themeItem, false);
                            AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                            Bundle bundle = new Bundle();
                            bundle.putString("eventKey", themeItem.getId());
                            bundle.putString("from", "latest");
                            bundle.putString("type", "puzzle");
                            AnalyticsLogger.logEvent(bundle, "EventPage_Event_onCreate");
                            // subList(1, size) is in range here because the emptiness check above
                            // passed.
                            List<EventItem> list = themeEventList.subList(1, themeEventList.size());
                            ThemeEventAdapter themeAdapter = fragment.themeAdapter;
                            if (themeAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("themeEventListAdapter");
                                throw null;
                            }
                            Intrinsics.checkNotNullParameter(list, "eventItemList");
                            themeAdapter.items = list;
                            themeAdapter.notifyDataSetChanged();
                            for (EventItem historyItem : list) {
                                AnalyticsLogger historyAnalyticsLogger = AnalyticsHolder.analytics;
                                Bundle historyBundle = new Bundle();
                                historyBundle.putString("eventKey", historyItem.getId());
                                historyBundle.putString("from", "history");
                                historyBundle.putString("type", "puzzle");
                                AnalyticsLogger.logEvent(historyBundle, "EventPage_Event_onCreate");
                            }
                        } else {
                            View themeContainer = fragment.clThemeEventContainer;
                            if (themeContainer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("clThemeEventContainer");
                                throw null;
                            }
                            themeContainer.setVisibility(View.GONE);
                        }
                        // Unlike mode 0, this mode logs no per-event EventPage_Event_show entries.
                        fragment.dismissLoading();
                        fragment.handleArguments();
                    } else {
                        fragment.hideLoading();
                    }
                    fragment.getClass();
                }
                return;
            }
        }
    }
}
