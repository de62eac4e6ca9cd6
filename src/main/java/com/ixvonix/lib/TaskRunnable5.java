/*
 * Runnable that holds two untyped arguments and a kind number. When run, it casts the arguments to
 * the types that kind expects and performs one deferred action. Most kinds pass the pair straight
 * to a helper in a media, ad, tracking or work library. A few have their own logic: an event
 * dispatch, video listener callbacks, rescheduling and hashing for a search indexer, saving a
 * button text, and passing on cancellation for background work. The creator must pair each kind
 * with arguments of the right types, or run throws ClassCastException.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.media3.common.util.Util;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.ironsource.bt$b;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.ui.VungleWebClient;

import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

import java.util.Date;
import java.util.HashSet;
import java.util.Timer;

public final class TaskRunnable5 implements Runnable {
    public final Object first;
    public final Object second;
    /**
     * Chooses the branch in run: values 0 to 28 each have their own case, and any other value
     * falls to the default.
     */
    public final int kind;

    public TaskRunnable5(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HandlerDispatcher handlerDispatcher = (HandlerDispatcher) this.first;
                final EventPayload creatorPayload = (EventPayload) this.second;

                // Entering and leaving the payload's monitor makes this thread wait for any other
                // thread that holds that lock before the event is built.
                synchronized (creatorPayload) {
                }

                final ItemListener listener = handlerDispatcher.listener;

                final int ITERATIONS = BuildVersion.SDK_INT;

                EventSession session = listener.owner.session;
                // The event is created for the queue's current period and dispatched with code
                // 1020; TaggedCallback2 with tag 0 carries the event and the payload to the
                // callback.
                SessionEvent request = session.createEvent((PeriodId) session.queue.current);

                session.dispatch(request, 1020, new TaggedCallback2(0, request, creatorPayload));
                return;
            case 1:
                // Kinds 1 and 3 hand the dispatcher and its argument, a decoder name or a
                // VideoSize, to static helpers on the dispatcher class.
                VideoRendererEventListener.EventDispatcher.c(
                        (VideoRendererEventListener.EventDispatcher) this.first,
                        (String) this.second);
                return;
            case 2:

                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher codecDispatcher =
                        (androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.first;
                Exception codecException = (Exception) this.second;

                final int API = Util.SDK_INT;
                // Kinds 2 and 4 call the dispatcher's listener directly, with the codec error or
                // the released decoder name, on whatever thread runs this task.
                codecDispatcher.listener.onVideoCodecError(codecException);
                return;
            case 3:
                VideoRendererEventListener.EventDispatcher.j(
                        (VideoRendererEventListener.EventDispatcher) this.first,
                        (VideoSize) this.second);
                return;
            case 4:

                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher dispatcher =
                        (androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.first;
                String decoderName = (String) this.second;

                final int CONTEXT = Util.SDK_INT;
                dispatcher.listener.onVideoDecoderReleased(decoderName);
                return;
            case 5:
                SearchIndexer searchIndexer = (SearchIndexer) this.first;
                GifAutoScrollTask gifAutoScrollTask = (GifAutoScrollTask) this.second;

                // The whole step is skipped when Safety marks SearchIndexer as blocked, and any
                // Throwable is reported to Safety instead of being thrown.
                if (!Safety.isBlocked(SearchIndexer.class)) {
                    try {
                        Checks.checkParameter(searchIndexer, "this$0");
                        try {
                            // The old timer is cancelled first so that only one indexing job runs.
                            // Clearing lastHash makes the next hash count as new even if the JSON
                            // is unchanged.
                            Timer timer = searchIndexer.timer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            searchIndexer.lastHash = null;
                            Timer timer2 = new Timer();
                            // The task runs at once and then every 1000 ms on the new timer's own
                            // background thread.
                            timer2.scheduleAtFixedRate(gifAutoScrollTask, 0L, 1000L);
                            searchIndexer.timer = timer2;
                        } catch (Exception exception) {
                            // Scheduling failures, such as an already cancelled task, are logged
                            // and not rethrown, and the old timer stays cancelled.
                            Log.e(SearchIndexer.TAG, "Error scheduling indexing job", exception);
                            return;
                        }
                    } catch (Throwable th) {
                        Safety.report(SearchIndexer.class, th);
                        return;
                    }
                }
                return;
            case 6:

                String eventsJson = (String) this.first;
                SearchIndexer indexer = (SearchIndexer) this.second;

                if (!Safety.isBlocked(SearchIndexer.class)) {
                    try {
                        Checks.checkParameter(indexer, "this$0");
                        // The events JSON is turned into bytes with Encodings.DEFAULT_CHARSET, and
                        // the bytes are hashed under the algorithm name MD5.
                        byte[] bytes = eventsJson.getBytes(Encodings.DEFAULT_CHARSET);
                        Checks.checkExpression(bytes, "(this as java.lang.String).getBytes(charset)");
                        String eventsDigest = com.facebook.internal.O.v("MD5", bytes);
                        Date tokenDate = AccessToken.m;
                        AccessToken accessToken = com.facebook.appevents.h.p();
                        // A hash is sent when the digest is null or differs from lastHash. If the
                        // same JSON arrives on the next tick and lastHash already holds its
                        // digest, nothing is sent.
                        if (eventsDigest == null || !eventsDigest.equals(indexer.lastHash)) {
                            String tag = SearchIndexer.TAG;
                            // The payload from TokenBuilder combines the JSON, the current access
                            // token and the application id, and it goes out together with the
                            // digest.
                            indexer.sendHash(
                                    TokenBuilder.build(eventsJson, accessToken, FacebookSdk.getApplicationId()),
                                    eventsDigest);
                        }
                        return;
                    } catch (Throwable th2) {
                        Safety.report(SearchIndexer.class, th2);
                        return;
                    }
                }
                return;
            case 7:
                String str = (String) this.first;
                String str2 = (String) this.second;

                Checks.checkParameter(str2, "$buttonText");
                HashSet hashSet = ViewClickLogger.trackedIds;
                // The id and button text are stored through Prefs together with an empty float
                // array.
                Prefs.putValues(str, str2, new float[0]);
                return;
            case 8:
                final Object response = this.second;

                // Kinds 8, 9 and 12 to 28 each pass the pair unchanged to a single library helper,
                // and the casts must match what the creator supplied.
                VungleInternal.a((BidTokenCallback) this.first, (BidTokenData) response);
                return;
            case 9:
                VungleWebClient.a((VungleWebClient) this.first, (WebView) this.second);
                return;
            case 10:
                WorkForegroundRunnable workForegroundRunnable = (WorkForegroundRunnable) this.first;
                SettableFuture foregroundWork = (SettableFuture) this.second;

                // If the outer work future is already cancelled, the foreground future is
                // cancelled as well. Otherwise it is chained to the worker's asynchronous
                // foreground info.
                if (!workForegroundRunnable.mFuture.isCancelled()) {
                    foregroundWork.setFuture(workForegroundRunnable.mWorker.getForegroundInfoAsync());
                    return;
                } else {
                    foregroundWork.cancel(true);
                    return;
                }
            case 11:
                // Cancellation of the wrapper's future is passed on to the given future; if it is
                // not cancelled, nothing happens.
                if (((WorkerWrapper) this.first).r.isCancelled()) {
                    ((SettableFuture) this.second).cancel(true);
                    return;
                }
                return;
            case 12:
                io.bidmachine.rendering.internal.adform.video.a.E(
                        (io.bidmachine.rendering.internal.adform.video.a) this.first,
                        (String) this.second);
                return;
            case 13:
                io.bidmachine.rendering.internal.animation.a.b(
                        (io.bidmachine.rendering.internal.animation.a) this.first,
                        (Runnable) this.second);
                return;
            case 14:
                com.my.tracker.obfuscated.a.b(
                        (com.my.tracker.obfuscated.a) this.first,
                        (Activity) this.second);
                return;
            case 15:
                com.applovin.impl.adview.a.a(
                        (com.applovin.impl.adview.a) this.first,
                        (MotionEvent) this.second);
                return;
            case 16:
                com.applovin.impl.adview.a.t(
                        (com.applovin.impl.adview.a) this.first,
                        (WebView) this.second);
                return;
            case 17:
                com.applovin.impl.adview.a.p(
                        (com.applovin.impl.adview.a) this.first,
                        (AppLovinAd) this.second);
                return;
            case 18:
                io.bidmachine.rendering.internal.adform.video.a.b.b(
                        (io.bidmachine.rendering.internal.adform.video.a) this.first,
                        (Uri) this.second);
                return;
            case 19:
                ((com.dravivan.sdk.video.exo.a0) this.first).a(
                        (com.dravivan.sdk.video.exo.e0) this.second);
                return;
            case 20:
                com.yandex.mobile.ads.impl.ad1.a(
                        (com.yandex.mobile.ads.impl.ad1) this.first,
                        (com.yandex.mobile.ads.impl.ad1.b) this.second);
                return;
            case 21:
                com.ironsource.an.a(
                        (com.ironsource.an) this.first,
                        (String) this.second);
                return;
            case 22:
                com.yandex.mobile.ads.impl.as1.b(
                        (com.yandex.mobile.ads.impl.as1) this.first,
                        (Activity) this.second);
                return;
            case 23:
                com.applovin.impl.sdk.nativeAd.b.e(
                        (com.applovin.impl.sdk.nativeAd.b) this.first,
                        (AppLovinNativeAdImpl) this.second);
                return;
            case 24:
                com.applovin.impl.mediation.b.a(
                        (com.applovin.impl.mediation.b) this.first,
                        (com.applovin.impl.t2) this.second);
                return;
            case 25:
                com.applovin.impl.b0.a((com.applovin.impl.b0) this.first, (SensorEventListener) this.second);
                return;
            case 26:
                com.my.tracker.obfuscated.b1.a((com.my.tracker.obfuscated.b1) this.first, (String) this.second);
                return;
            case 27:
                com.yandex.mobile.ads.impl.bg.b((com.yandex.mobile.ads.impl.bg) this.first,
                        (Activity) this.second);
                return;
            case 28:
                com.yandex.mobile.ads.impl.bk.b((com.yandex.mobile.ads.impl.bk) this.first,
                        (com.yandex.mobile.ads.impl.w3) this.second);
                return;
            default:
                // Any kind above 28, or any negative kind, ends here and expects a Context as the
                // first argument.
                bt$b.d((Context) this.first, (com.ironsource.ns) this.second);
                return;
        }
    }
}
