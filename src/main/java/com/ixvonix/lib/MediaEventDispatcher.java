/*
 * Sends each load event of a media source to every registered listener. Each method walks the
 * shared list, and Util.postOrRun either runs the callback at once, when the entry's handler
 * belongs to the current thread's looper, or posts it to that handler. An entry whose looper
 * thread is no longer alive is skipped. Every callback carries the window index and period id
 * fixed at construction.
 */
package com.ixvonix.lib;

import android.os.Handler;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends a media source's load events to its listeners, each on its own handler, stamped with the
 * window index and period this dispatcher was made for. Dispatchers made for other windows or
 * periods share the same listener list.
 */
public final class MediaEventDispatcher {
    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so adding or removing a listener during a
     * dispatch neither disturbs the loop nor throws ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<ListenerEntry> listeners;
    public final int windowIndex;
    /**
     * May be null for events that concern a window rather than one of its periods; only
     * upstreamDiscarded requires it.
     */
    public final MediaPeriodId periodId;

    public MediaEventDispatcher(CopyOnWriteArrayList<ListenerEntry> listeners, int windowIndex, MediaPeriodId periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public void loadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        for (ListenerEntry entry : listeners) {
            MediaLoadEventListener listener = entry.listener;
            // The lambda captures the event data, so a posted callback later sees these same
            // objects.
            Util.postOrRun(entry.handler, () -> listener.onLoadStarted(windowIndex, periodId, loadEventInfo, mediaLoadData));
        }
    }

    public void loadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        for (ListenerEntry entry : listeners) {
            MediaLoadEventListener listener = entry.listener;
            Util.postOrRun(entry.handler, () -> listener.onLoadCompleted(windowIndex, periodId, loadEventInfo, mediaLoadData));
        }
    }

    public void loadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        for (ListenerEntry entry : listeners) {
            MediaLoadEventListener listener = entry.listener;
            Util.postOrRun(entry.handler, () -> listener.onLoadCanceled(windowIndex, periodId, loadEventInfo, mediaLoadData));
        }
    }

    public void loadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        for (ListenerEntry entry : listeners) {
            MediaLoadEventListener listener = entry.listener;
            // The error and the canceled flag are passed to each listener unchanged.
            Util.postOrRun(entry.handler, () -> listener.onLoadError(windowIndex, periodId, loadEventInfo, mediaLoadData, error, wasCanceled));
        }
    }

    public void downstreamFormatChanged(MediaLoadData mediaLoadData) {
        for (ListenerEntry entry : listeners) {
            MediaLoadEventListener listener = entry.listener;
            Util.postOrRun(entry.handler, () -> listener.onDownstreamFormatChanged(windowIndex, periodId, mediaLoadData));
        }
    }

    /**
     * Discarded upstream data always belongs to a period: the dispatcher must have one.
     */
    public void upstreamDiscarded(MediaLoadData mediaLoadData) {
        MediaPeriodId id = periodId;
        // Without a period the event would have no period to report, so this throws before any
        // listener is notified.
        if (id == null) {
            throw new IllegalStateException("upstreamDiscarded needs a media period");
        }
        for (ListenerEntry entry : listeners) {
            MediaLoadEventListener listener = entry.listener;
            Util.postOrRun(entry.handler, () -> listener.onUpstreamDiscarded(windowIndex, id, mediaLoadData));
        }
    }

    /** A listener and the handler its events are posted on. */
    public static final class ListenerEntry {
        /**
         * The handler that decides the thread on which this listener's callbacks run.
         */
        public final Handler handler;
        public final MediaLoadEventListener listener;

        public ListenerEntry(Handler handler, MediaLoadEventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }
}
