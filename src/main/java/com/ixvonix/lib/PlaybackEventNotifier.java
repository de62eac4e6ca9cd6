package com.ixvonix.lib;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.verve.atom.sdk.rules.matchers.MlModelMatcher;

import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlaybackEventNotifier implements ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event, MlModelMatcher.PredictionThresholdCallback, com.yandex.mobile.ads.impl.wr0.a, com.dravivan.sdk.video.exo.util.q {
    // Selects which listener type invoke() notifies.
    public final int variant;
    public final float mSession;
    public final Object mVolume;

    public PlaybackEventNotifier(final float mSession, final int n, final Object mVolume) {
        this.variant = n;
        this.mVolume = mVolume;
        this.mSession = mSession;
    }

    @Override
    public final void a(final Object o) {
        final com.dravivan.sdk.video.exo.analytics.c listener = (com.dravivan.sdk.video.exo.analytics.c)o;
        // For this path the captured object must be an instance of analytics.a, or the cast throws
        // ClassCastException.
        com.dravivan.sdk.video.exo.analytics.e.a((com.dravivan.sdk.video.exo.analytics.a)this.mVolume, this.mSession, listener);
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.variant) {
            case 0: {
                ((AnalyticsListener)o).I((AnalyticsListener.EventTime)this.mVolume, this.mSession);
                return;
            }
            case 1: {
                final io.bidmachine.media3.exoplayer.analytics.AnalyticsListener analyticsListener = (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener)o;
                DefaultAnalyticsCollector.S((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime)this.mVolume, this.mSession, analyticsListener);
                return;
            }
            default: {
                final com.yandex.mobile.ads.impl.ld listener = (com.yandex.mobile.ads.impl.ld)o;
                com.yandex.mobile.ads.impl.bz.D((com.yandex.mobile.ads.impl.ld.a)this.mVolume, this.mSession, listener);
                return;
            }
        }
    }

    @Override
    public final void onThresholdCalculated(final float n) {
        // The newly computed threshold is passed on together with the constructor's float and the
        // captured callback.
        MlModelMatcher.c((MlModelMatcher.MatchCallback)this.mVolume, this.mSession, n);
    }
}
