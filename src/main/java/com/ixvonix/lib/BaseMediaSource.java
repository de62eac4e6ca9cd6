/*
 * Base for media sources: it tracks which callers have prepared the source and which are enabled,
 * and it forwards timeline changes to them. The first prepareSource records the calling thread's
 * looper and runs prepareSourceInternal. Later callers on the same looper get the cached timeline
 * at once. Enabling the first caller triggers onEnabled, and disabling the last triggers onIdle.
 * Releasing the last prepared caller clears the looper, timeline, player id and enabled set, then
 * calls releaseSourceInternal.
 */
package com.ixvonix.lib;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource {

  /**
   * Callers that have prepared the source and not yet released it; setTimeline notifies each of
   * them.
   */
  public final ArrayList mediaSourceCallers = new ArrayList(1);

  /**
   * Enabled subset of the callers; its changes between empty and non-empty drive onEnabled and
   * onIdle.
   */
  public final HashSet enabledCallers = new HashSet(1);

  public final ListenerDispatcher drmSessionEventListeners = new ListenerDispatcher(1);

  public final ListenerDispatcher drmEventDispatcher = new ListenerDispatcher(0);

  public Timeline2 timeline;

  public Looper looper;

  public PlayerIdentity playerId;

  public abstract SourcePeriod createPeriod(
    MediaPeriodId mediaPeriodId,
    BufferAllocator allocator,
    long startPositionUs
  );

  public abstract void maybeThrowSourceInfoRefreshError();

  public abstract void releasePeriod(SourcePeriod mediaPeriod);

  public abstract void releaseSourceInternal();

  public abstract void prepareSourceInternal(MediaTransferListener mediaTransferListener);

  public Timeline2 getInitialTimeline() {
    return null;
  }

  public void onEnabled() {}

  public void onIdle() {}

  public abstract ContentSpec getMediaItem();

  public boolean isTimelineCompatible() {
    return true;
  }

  public final void addListener(MediaSourceCaller caller) {
    // Calling getClass on a null looper throws NullPointerException, so a caller can only be
    // enabled after the source has been prepared.
    looper.getClass();
    boolean wasEmpty = enabledCallers.isEmpty();
    enabledCallers.add(caller);
    if (wasEmpty) {
      onEnabled();
    }
  }

  public final void prepareSource(
    MediaSourceCaller caller,
    MediaTransferListener mediaTransferListener,
    PlayerIdentity playerId
  ) {
    Looper myLooper = Looper.myLooper();
    Looper looper = this.looper;
    // Once the source is bound to a looper, it accepts preparation only from that same looper.
    Preconditions.checkArgument(looper == null || looper == myLooper);
    this.playerId = playerId;
    Timeline2 timeline2 = timeline;
    mediaSourceCallers.add(caller);
    // A null looper means this is the first preparation. A later caller that arrives before any
    // timeline exists is only listed, not enabled, and learns of the timeline when setTimeline
    // runs.
    if (looper == null) {
      this.looper = myLooper;
      enabledCallers.add(caller);
      prepareSourceInternal(mediaTransferListener);
    } else if (timeline2 != null) {
      addListener(caller);
      caller.onTimelineChanged(this, timeline2);
    }
  }

  public final void removeListener(MediaSourceCaller caller) {
    HashSet hashSet = enabledCallers;
    boolean wasEmpty = hashSet.isEmpty();
    hashSet.remove(caller);
    if (!wasEmpty && hashSet.isEmpty()) {
      onIdle();
    }
  }

  public final void releaseSource(MediaSourceCaller caller) {
    ArrayList arrayList = mediaSourceCallers;
    arrayList.remove(caller);
    if (arrayList.isEmpty()) {
      looper = null;
      timeline = null;
      playerId = null;
      enabledCallers.clear();
      releaseSourceInternal();
    } else {
      removeListener(caller);
    }
  }

  public final void removeEventListener(PlaybackEventListener eventListener) {
    Iterator it = drmEventDispatcher.listeners.iterator();
    while (it.hasNext()) {
      PlaybackListenerEntry entry = (PlaybackListenerEntry) it.next();
      if (entry.listener == eventListener) {
        CopyOnWriteArrayList copyOnWriteArrayList = drmEventDispatcher.listeners;
        copyOnWriteArrayList.remove(entry);
      }
    }
  }

  public final void removeDrmEventListener(DrmEventListener eventListener) {
    Iterator it = drmSessionEventListeners.listeners.iterator();
    while (it.hasNext()) {
      DrmListenerEntry entry = (DrmListenerEntry) it.next();
      if (entry.listener == eventListener) {
        CopyOnWriteArrayList copyOnWriteArrayList = drmSessionEventListeners.listeners;
        copyOnWriteArrayList.remove(entry);
      }
    }
  }

  public final void setTimeline(Timeline2 timeline) {
    this.timeline = timeline;
    Iterator it = mediaSourceCallers.iterator();
    while (it.hasNext()) {
      ((MediaSourceCaller) it.next()).onTimelineChanged(this, timeline);
    }
  }
}
