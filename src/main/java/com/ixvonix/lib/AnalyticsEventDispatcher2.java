/*
 * Wraps one owner object, an int index and two payload objects, and forwards them to a single
 * callback when a framework invokes it, so one class can serve as several listener and consumer
 * types. The constructors only capture values. The callback method the caller uses, together with
 * the kind code, picks the target: accept switches on kinds 0 and 4, invoke switches on kinds 1 to
 * 3, and any other kind falls through to each switch's default branch. Every target gets its
 * arguments through unchecked casts, so the kind must match the stored object types, or a
 * ClassCastException is thrown when the callback fires rather than at construction.
 */
package com.ixvonix.lib;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dravivan.sdk.core.imp.video.BHybridAdView2;
import com.dravivan.sdk.core.imp.video.HybridAdView2;
import com.dravivan.sdk.utils.ThreadSwitcher;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.LoadEventInfo;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;

public final class AnalyticsEventDispatcher2 implements ThreadSwitcher.Consumer, ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, Consumer, OnSuccessListener, com.yandex.mobile.ads.impl.wr0.a, com.dravivan.sdk.video.exo.util.q {
    /**
     * Chooses the forwarding target inside accept and invoke; a, onSuccess and the interface
     * method that has no switch ignore it.
     */
    public final int kind;
    public final Object owner;
    public final int index;
    /**
     * Second payload: the constructors fill it from their later argument, so callers must keep the
     * order each constructor uses.
     */
    public final Object param0;
    public final Object param1;

    /**
     * The argument order is not the storage order: args lands in param1 and param lands in param0,
     * and targets read param1 before param0.
     */
    public AnalyticsEventDispatcher2(Object target, Object args, int index, Object param, int kind) {
        this.kind = kind;
        this.owner = target;
        this.index = index;
        this.param1 = args;
        this.param0 = param;
    }

    /**
     * Load info goes to param1 and media load data to param0, matching the cast order used by the
     * load-event targets in accept and invoke.
     */
    public AnalyticsEventDispatcher2(Object target, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int index, int kind) {
        this.kind = kind;
        this.owner = target;
        this.param1 = loadEventInfo;
        this.param0 = mediaLoadData;
        this.index = index;
    }

    @Override
    public void a(Object event) {
        com.dravivan.sdk.video.exo.analytics.e.a(
                (com.dravivan.sdk.video.exo.analytics.a) this.owner,
                this.index,
                (com.dravivan.sdk.video.exo.a2) this.param1,
                (com.dravivan.sdk.video.exo.a2) this.param0,
                (com.dravivan.sdk.video.exo.analytics.c) event
        );
    }

    @Override
    public void accept(Object object) {
        // Kind 0 targets BHybridAdView2 and kind 4 targets HybridAdView2; every other kind,
        // including 1 to 3 and 6, is treated as a media source load event and forwarded to
        // EventDispatcher.g.
        switch (this.kind) {
            case 0:
                BHybridAdView2.d(
                        (BHybridAdView2) this.owner,
                        this.index,
                        (String) this.param1,
                        (String) this.param0,
                        (Object[]) object
                );
                return;
            case 4:
                HybridAdView2.d(
                        (HybridAdView2) this.owner,
                        this.index,
                        (String) this.param1,
                        (String) this.param0,
                        (Object[]) object
                );
                return;
            default:
                MediaSourceEventListener.EventDispatcher.g(
                        (MediaSourceEventListener.EventDispatcher) this.owner,
                        (LoadEventInfo) this.param1,
                        (MediaLoadData) this.param0,
                        this.index,
                        (MediaSourceEventListener) object
                );
                return;
        }
    }

    @Override
    public void invoke(Object object) {
        // Kind 1 forwards a load event and kind 2 a position discontinuity to the bidmachine
        // collector, kind 3 calls the androidx listener directly, and any other kind goes to the
        // Yandex target.
        switch (this.kind) {
            case 1:
                DefaultAnalyticsCollector.f0(
                        (AnalyticsListener.EventTime) this.owner,
                        (LoadEventInfo) this.param1,
                        (MediaLoadData) this.param0,
                        this.index,
                        (AnalyticsListener) object
                );
                return;
            case 2:
                DefaultAnalyticsCollector.W(
                        (AnalyticsListener.EventTime) this.owner,
                        this.index,
                        (Player.PositionInfo) this.param1,
                        (Player.PositionInfo) this.param0,
                        (AnalyticsListener) object
                );
                return;
            case 3:
                androidx.media3.exoplayer.analytics.AnalyticsListener listener = (androidx.media3.exoplayer.analytics.AnalyticsListener) object;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.owner;
                // The getClass call throws NullPointerException when the listener is null, before
                // H is reached.
                listener.getClass();
                listener.H(
                        eventTime,
                        (androidx.media3.common.Player.PositionInfo) this.param1,
                        (androidx.media3.common.Player.PositionInfo) this.param0,
                        this.index
                );
                return;
            default:
                com.yandex.mobile.ads.impl.bz.h0(
                        (com.yandex.mobile.ads.impl.ld.a) this.owner,
                        this.index,
                        (com.yandex.mobile.ads.impl.di1.c) this.param1,
                        (com.yandex.mobile.ads.impl.di1.c) this.param0,
                        (com.yandex.mobile.ads.impl.ld) object
                );
                return;
        }
    }

    /**
     * Constructor for com.my.target.b0 target
     */
    public AnalyticsEventDispatcher2(com.my.target.b0 target, int a, com.my.target.u8 u8, String string) {
        // This constructor fixes kind to 6, stores the u8 value in param0 and the string in
        // param1, which is the order onSuccess reads them in.
        this.kind = 6;
        this.owner = target;
        this.index = a;
        this.param0 = u8;
        this.param1 = string;
    }

    @Override
    public void onSuccess(Object object) {
        ((com.my.target.b0) this.owner).a(
                this.index,
                (com.my.target.u8) this.param0,
                (String) this.param1,
                (AppSetIdInfo) object
        );
    }
}
