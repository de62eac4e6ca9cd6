/*
 * Runs one deferred call chosen by an integer opcode, with three untyped slots (target, context,
 * extra) holding its arguments. When run, it casts those slots to the types that branch needs and
 * forwards them to a single SDK or library method. The object keeps no other state, and each
 * branch returns as soon as its call finishes, so branches never fall through. Because the casts
 * happen only inside run, a slot whose type does not fit its opcode throws ClassCastException when
 * the runnable executes, not when it is built.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.smaato.sdk.video.ad.VideoAdResponseParser;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.yandex.mobile.ads.impl.i82;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.Util;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;

import net.pubnative.lite.sdk.UserAgentProvider;

import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; any value not listed as a case, including negatives and anything
     * above 28, goes to the default branch.
     */
    public final int opcode;
    public final Object target;
    public final Object extra;
    /**
     * Typed Object despite its name: depending on the opcode it is cast to Context, Runnable,
     * String, Handler, List, Exception or an SDK type.
     */
    public final Object context;

    /**
     * Argument order here is opcode, context, target, extra, while the other constructor takes
     * target, context, extra, opcode; mixing up the two orders puts values in the wrong slots, and
     * the casts in run then fail.
     */
    public ActionRunnable(int opcode, Context context, Object target, Object extra) {
        this.opcode = opcode;
        this.target = target;
        this.extra = extra;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Copies the fields into locals once, so every branch reads the same three values.
        Object target = this.target;
        Object context = this.context;
        Object extra = this.extra;
        switch (this.opcode) {
            case 0:
                UserAgentProvider.a((UserAgentProvider) target, (Context) context, (SharedPreferences) extra);
                return;
            case 1:
                // Here the context slot carries a Runnable, and extra is passed through as a plain
                // Object without a cast.
                Util.e((ResultFuture) target, (Runnable) context, extra);
                return;
            case 2:
                Util.d((ListenableFuture) target, (ResultFuture) context, (FutureTransform) extra);
                return;
            // Calls the callable on the current thread, then attaches a TaskContinuation in mode 2
            // on the given executor to the Task it returns, so the completion source is settled
            // when that task ends. If call throws, or its result is not a Task and the cast fails,
            // the exception goes straight to the completion source, so whoever waits on its task
            // still gets an outcome.
            case 3:
                TaskCallable callable = (TaskCallable) target;
                ExecutorService executorService = (ExecutorService) context;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) extra;
                try {
                    ((Task) callable.call()).continueWith(executorService, new TaskContinuation(taskCompletionSource, 2));
                    return;
                } catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                    return;
                }
            case 4:
                VastEventTracker.c((VastEventTracker) target, (Tracking) context, (PlayerState) extra);
                return;
            case 5:
                VideoAdResponseParser.a((VideoAdResponseParser) target, (ByteArrayInputStream) context, (ArrayBlockingQueue) extra);
                return;
            case 6:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) target, (Format) context, (DecoderReuseEvaluation) extra);
                return;
            // Unlike case 6, which uses the io.bidmachine media3 types through a static helper,
            // this branch uses the androidx.media3 types and calls g on the listener held in the
            // dispatcher's field b directly.
            case 7: {
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher dispatcher = (androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) target;
                int ignored = androidx.media3.common.util.Util.a;
                androidx.media3.exoplayer.video.VideoRendererEventListener listener = dispatcher.b;
                listener.g((androidx.media3.common.Format) context, (androidx.media3.exoplayer.DecoderReuseEvaluation) extra);
                return;
            }
            case 8:
                // Cases 8 and 9 both go to VungleWebClient but fill the slots differently: 8
                // passes a WebView and a String, 9 passes a Handler and a WebView.
                VungleWebClient.d((VungleWebClient) target, (WebView) context, (String) extra);
                return;
            case 9:
                VungleWebClient.c((VungleWebClient) target, (Handler) context, (WebView) extra);
                return;
            case 10:
                com.unity3d.services.core.webview.WebView.b((com.unity3d.services.core.webview.WebView) target, (String) context, (ValueCallback) extra);
                return;
            case 11:
                com.applovin.impl.adview.a.o((com.applovin.impl.adview.a) target, (String) context, (String) extra);
                return;
            case 12:
                com.applovin.impl.a1.c((com.applovin.impl.a1) target, (com.applovin.impl.sdk.ad.b) context, (CustomTabsSession) extra);
                return;
            case 13:
                com.applovin.impl.a1.a((com.applovin.impl.a1) target, (List) context, (CustomTabsSession) extra);
                return;
            case 14:
                ((com.my.target.ab) target).a((String) extra, (Context) context);
                return;
            case 15:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) target, (com.applovin.impl.sdk.network.d) context, (AppLovinPostbackListener) extra);
                return;
            case 16:
                // The target slot is cast to V1, while the b2 instance that owns the static method
                // comes from the context slot.
                com.inmobi.media.b2.a((com.inmobi.media.V1) target, (com.inmobi.media.b2) context, (Handler) extra);
                return;
            case 17:
                com.yandex.mobile.ads.impl.bk.c((com.yandex.mobile.ads.impl.bk) target, (com.yandex.mobile.ads.impl.v7) context, (i82) extra);
                return;
            case 18:
                com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c) target, (com.applovin.impl.sdk.ad.b) context, (com.applovin.impl.sdk.c.b) extra);
                return;
            case 19:
                com.yandex.mobile.ads.impl.c11.c((com.yandex.mobile.ads.impl.c11) target, (Context) context, (com.yandex.mobile.ads.impl.at) extra);
                return;
            case 20:
                ((com.my.target.c3) target).c((com.my.target.g6) extra, (Context) context);
                return;
            case 21:
                com.ironsource.c7.b((com.ironsource.c7) target, (com.ironsource.zj) context, (com.ironsource.dh) extra);
                return;
            case 22:
                // The target slot holds the InitRequest itself rather than an SDK object.
                com.ironsource.ck.d((InitRequest) target, (Context) context, (InitListener) extra);
                return;
            case 23:
                com.monetization.ads.mediation.banner.d.b((com.monetization.ads.mediation.banner.d) target, (View) context, (com.monetization.ads.mediation.banner.d.a) extra);
                return;
            case 24:
                com.my.tracker.obfuscated.d.d((com.my.tracker.obfuscated.d) target, (Exception) context, (List) extra);
                return;
            case 25:
                com.ironsource.d5.b((com.ironsource.d5) target, (ImpressionDataListener) context, (ImpressionData) extra);
                return;
            case 26:
                com.applovin.impl.d5.e((com.applovin.impl.d5) target, (com.applovin.impl.r4) context, (com.applovin.impl.q4.a) extra);
                return;
            case 27:
                com.yandex.mobile.ads.impl.e40.a.a((com.yandex.mobile.ads.impl.e40.a) target, (com.yandex.mobile.ads.impl.e40) context, (Exception) extra);
                return;
            case 28:
                com.inmobi.media.ea.a((com.inmobi.media.ea) target, (com.inmobi.media.h6) context, (JSONObject) extra);
                return;
            // Every opcode without its own case lands here, so a wrong opcode usually shows up as
            // a ClassCastException from these casts.
            default:
                com.my.tracker.obfuscated.f0.F((com.my.tracker.obfuscated.f0) target, (com.my.tracker.obfuscated.f0.c) context, (List) extra);
                return;
        }
    }

    /**
     * Same effect as the first constructor apart from argument order, and context here accepts any
     * Object rather than only a Context.
     */
    public ActionRunnable(Object target, Object context, Object extra, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.context = context;
        this.extra = extra;
    }
}
