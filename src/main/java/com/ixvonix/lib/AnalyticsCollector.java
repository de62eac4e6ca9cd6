package com.ixvonix.lib;

import android.os.SystemClock;

import androidx.media3.common.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's copy of media3's analytics collector, which SwitchTaskRunnable kind 13 releases: its
 * listeners are ListenerEntry rows in listenerRegistry, each event goes to every entry not yet
 * released, flagged with its event number.
 */
public final class AnalyticsCollector {
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public AnalyticsCollector(ListenerSet.IterationFinishedEvent<Object> iterationFinishedEvent) {
        listenerRegistry.listeners = new CopyOnWriteArraySet<ListenerEntry>();
        listenerRegistry.iterationFinishedEvent = iterationFinishedEvent;
    }

    /** The event time of now (the elapsed real time, in ms). */
    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    @SuppressWarnings("unchecked")
    public void sendEvent(long eventTime, int eventFlag, ListenerSet.Event<Object> event) {
        for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) listenerRegistry.listeners) {
            if (!entry.released) {
                entry.flagsBuilder.add(eventFlag);
                entry.needsIterationFinishedEvent = true;
                event.invoke(entry.listener);
            }
        }
    }
}
