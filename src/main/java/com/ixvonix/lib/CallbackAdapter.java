/*
 * Packs an int value and an int kind into one object that can serve as several single-method
 * callbacks: an Atom consumer, a lazy value, a color-filter state, or a media3 listener event.
 * Each callback method switches on kind to choose its action and passes value into it. Any kind a
 * method does not list falls to that method's default branch.
 */
package com.ixvonix.lib;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.verve.atom.sdk.Atom;
import com.verve.atom.sdk.utils.fi.AtomConsumer;

import io.bidmachine.tracking.EventTrackerImpl;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;

public final class CallbackAdapter implements AtomConsumer, ValueState, ListenerSet.Event, LazyValue, com.dravivan.sdk.video.guava.y2 {
    public final int kind;
    public final int value;

    /**
     * Takes value before kind, the reverse of the field order; the four-argument constructor
     * instead fixes kind at 4.
     */
    public CallbackAdapter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // com.verve.atom.sdk.utils.fi.AtomConsumer
    public void accept(Object obj) {
        // Kind 0 sends the list to Atom.n and every other kind sends it to Atom.f, both with value
        // as the first argument; obj must be a List or the cast throws.
        switch (this.kind) {
            case 0:
                Atom.n(this.value, (List) obj);
                return;
            default:
                Atom.f(this.value, (List) obj);
                return;
        }
    }

    @Override // io.bidmachine.utils.lazy.LazyValue, com.dravivan.sdk.video.guava.y2
    public Object get() {
        // Kind 5 goes to EventTrackerImpl, kind 7 to one mediacodec helper and every other kind to
        // the other helper, each computing from value on every call.
        switch (this.kind) {
            case 5:
                return EventTrackerImpl.a(this.value);
            case 7:
                return com.dravivan.sdk.video.exo.mediacodec.a.a(this.value);
            default:
                return com.dravivan.sdk.video.exo.mediacodec.a.b(this.value);
        }
    }

    @Override // com.ixvonix.lib.ValueState
    public Object getValue() {
        // Whatever kind is, the result is a new PorterDuffColorFilter that draws value as an ARGB
        // color with SRC_ATOP.
        int color = this.value;
        switch (this.kind) {
            case 2:
                return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            default:
                return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Kind 4 treats obj as the metrics listener; other kinds forward value to
        // onRepeatModeChanged on a Player.Listener.
        switch (this.kind) {
            case 4:
                Marker2 marker2 = (Marker2) obj;
                MetricsListener listener = (MetricsListener) marker2;
                int reason = this.value;
                // A reason of 1 also sets seeking; this method only sets the flag and never clears
                // it.
                if (reason == 1) {
                    listener.seeking = true;
                }
                listener.discontinuityReason = reason;
                return;
            default:
                ((Player.Listener) obj).onRepeatModeChanged(this.value);
                return;
        }
    }

    /**
     * Kind is fixed to 4 so invoke takes the metrics branch, and only the reason is stored;
     * eventTime and both positions are not kept.
     */
    public CallbackAdapter(AnalyticsListener.EventTime eventTime, int value, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        this.kind = 4;
        this.value = value;
    }

    /** Crashlytics' base analytics logger: sends the app-exception event '_ae' with these params. */
    public void logEvent(android.os.Bundle params) {
        AnalyticsLogger.logEvent(params, "_ae");
    }
}
