package com.ixvonix.lib;

import androidx.lifecycle.MediatorLiveData;

import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventItemList;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values by kind. 22: the event page's load of the server's events (the store's Resource of
 * EventItemList); 23 and 24: its card events and its theme (puzzle and badge) events, following
 * that load. The kinds StatsHolder asks for (25 to 29) are its parsers, not written here yet.
 */
public final class IndexedSupplier<T> implements Function0<T> {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        switch (kind) {
            case 22:
                // Each event page's model asks the server again; the store keeps the events held
                // before while it loads.
                DataStores.eventItemListStore.reload();
                return (T) DataStores.eventItemListStore.liveData;
            case 23:
                return (T) eventList(true);
            case 24:
                return (T) eventList(false);
            default:
                throw new UnsupportedOperationException("IndexedSupplier kind " + kind + " is not written yet");
        }
    }

    /** The card events (or the theme events) of each load that carries the server's list. */
    private static MediatorLiveData<List<EventItem>> eventList(boolean cards) {
        MediatorLiveData<List<EventItem>> list = new MediatorLiveData<>();
        list.addSource(DataStores.eventItemListStore.liveData, resource -> {
            EventItemList events = resource != null ? resource.data : null;
            if (events != null) {
                list.setValue(cards ? events.getCardEventList() : events.getThemeEventList());
            }
        });
        return list;
    }
}
