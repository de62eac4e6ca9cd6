/*
 * Packs one deferred call into a Runnable: an int kind and up to three stored objects. When run
 * executes, it switches on kind and casts owner, firstArg and secondArg to the types that case
 * expects. It then passes them to the matching static helper, listener or callback. The casts are
 * checked only when run executes, so objects of the wrong type for a kind fail then with
 * ClassCastException, not at construction. Kinds 0 to 28 each have their own case, and every other
 * value runs the default case.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.media3.common.util.Util;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.mediation.openwrap.ALPubMaticOpenWrapNative;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.common.util.BiConsumer;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import com.my.tracker.campaign.CampaignService;
import com.norsalix.art.model.PaintingTaskBrief;
import com.verve.atom.sdk.database.DatabaseManager;
import com.verve.atom.sdk.models.AccelerometerDBModel;
import com.verve.atom.sdk.models.GyroscopeDBModel;
import com.verve.atom.sdk.models.config.AppsBasedClassificationMatcher;
import com.verve.atom.sdk.models.config.ConfigCohort;
import com.verve.atom.sdk.models.config.ConfigRequest;
import com.verve.atom.sdk.models.start.StartupRequestData;
import com.verve.atom.sdk.network.AtomFileUploader;
import com.verve.atom.sdk.network.repository.AtomRepository;
import com.verve.atom.sdk.utils.fi.AtomConsumer;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

import io.appmetrica.analytics.plugins.PluginErrorDetails;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.BidMachine;
import io.bidmachine.BidTokenCallback;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.preload.BasePreloadManager;
import io.bidmachine.media3.exoplayer.source.preload.PreloadException;
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one of several deferred calls, chosen by {@code kind}, with the stored owner and arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run; the second constructor fixes it at 6.
     */
    public final int kind;
    /**
     * Often the receiver or first argument of the call. In some kinds it holds a request, a
     * string, a callback or a consumer instead (for example kinds 8, 9, 17 and 20), so only the
     * case that reads it fixes its type.
     */
    public final Object owner;
    /**
     * Filled from the first constructor's second parameter, or from the third parameter of the
     * second constructor.
     */
    public final Object firstArg;
    /**
     * Usually the last value passed, except in kind 4, which passes it before firstArg.
     */
    public final Object secondArg;

    /**
     * The parameters are stored crosswise: the first parameter goes into owner and the second into
     * firstArg, so callers must pass the value owner needs first.
     */
    public TaskRunnable(Object firstArg, Object owner, Object secondArg, int kind) {
        this.kind = kind;
        this.owner = firstArg;
        this.firstArg = owner;
        this.secondArg = secondArg;
    }

    /**
     * Kind 6 shortcut: the package manager becomes owner, the third parameter firstArg and the
     * first parameter secondArg.
     */
    public TaskRunnable(ArrayList secondArgList, PackageManager packageManager, ArrayList firstArgList) {
        this.kind = 6;
        this.secondArg = secondArgList;
        this.owner = packageManager;
        this.firstArg = firstArgList;
    }

    /**
     * Used only by kind 0; owner, firstArg and secondArg are passed unchanged in that order.
     */
    private final void callTrackerWithReq() {
        com.my.tracker.obfuscated.d.c(((com.my.tracker.obfuscated.d) this.owner), (ProductInfoReq) this.firstArg, (ArrayList) this.secondArg);
    }

    /**
     * Used only by kind 1, with firstArg cast to ProductInfoResult and secondArg to List.
     */
    private final void callTrackerWithResult() {
        com.my.tracker.obfuscated.d.b(((com.my.tracker.obfuscated.d) this.owner), (ProductInfoResult) this.firstArg, (List) this.secondArg);
    }

    /**
     * Nothing is caught here, so a failed cast or an exception from a called helper propagates to
     * whoever runs this task.
     */
    @Override
    public final void run() {
        // Each case returns right after its single call, so no case falls through into the next
        // one.
        switch(this.kind) {
            case 0: {
                callTrackerWithReq();
                return;
            }
            case 1: {
                callTrackerWithResult();
                return;
            }
            case 2: {
                // Both firstArg and secondArg must be ResultHolder instances here.
                ALPubMaticOpenWrapNative.a(((ALPubMaticOpenWrapNative)this.owner), (ResultHolder)this.firstArg, ((ResultHolder)this.secondArg));
                return;
            }
            case 3: {
                AnalyticsClient.c(((Sdk.SDKError.Reason)this.owner), ((String)this.firstArg), ((LogEntry)this.secondArg));
                return;
            }
            case 4: {
                // The order differs from the fields here: secondArg is passed as the ad and
                // firstArg as the listener.
                AppLovinAdServiceImpl.f(((AppLovinAdServiceImpl)this.owner), ((AppLovinAd)this.secondArg), ((AppLovinAdLoadListener)this.firstArg));
                return;
            }
            case 5: {
                AppLovinAdServiceImpl.b(((AppLovinAdServiceImpl)this.owner), ((AppLovinError)this.firstArg), ((AppLovinAdLoadListener)this.secondArg));
                return;
            }
            case 6: {
                // With the second constructor, its three parameters reach this call in their
                // original order.
                AppsBasedClassificationMatcher.a(((ArrayList)this.secondArg), ((PackageManager)this.owner), ((ArrayList)this.firstArg));
                return;
            }
            case 7: {
                AdViewContainer.evaluateJavascript(((AdViewContainer)this.owner), ((String)this.firstArg), ((ValueCallback)this.secondArg));
                return;
            }
            case 8: {
                // Here owner holds the download request and firstArg the downloader, so the
                // receiver-like object is not first.
                AssetDownloader.a(((DownloadRequest)this.owner), ((AssetDownloader)this.firstArg), ((AssetDownloadListener)this.secondArg));
                return;
            }
            case 9: {
                AtomFileUploader.a(((String)this.owner), ((AtomFileUploader.UploadCallback)this.firstArg), ((String)this.secondArg));
                return;
            }
            case 10: {
                AtomRepository.a(((AtomRepository)this.owner), ((ConfigRequest.Builder)this.firstArg), ((AtomRepository.AtomRepositoryListener)this.secondArg));
                return;
            }
            case 11: {
                AtomRepository.c(((AtomRepository)this.owner), ((StartupRequestData)this.firstArg), ((AtomRepository.AtomStartupAPIListener)this.secondArg));
                return;
            }
            case 12: {
                AudioRendererEventListener.EventDispatcher.c(((AudioRendererEventListener.EventDispatcher)this.owner), ((Format)this.firstArg), ((DecoderReuseEvaluation)this.secondArg));
                return;
            }
            case 13: {
                // The cast throws ClassCastException if owner is another type. The getClass call
                // below throws NullPointerException when owner is null, before the listener is
                // read.
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher dispatcher = (androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher)this.owner;
                dispatcher.getClass();
                int sdkInt = Util.SDK_INT;
                androidx.media3.exoplayer.audio.AudioRendererEventListener listener = dispatcher.listener;
                // The listener is read from the dispatcher when the task runs, not when it was
                // built.
                listener.onAudioInputFormatChanged(((androidx.media3.common.Format)this.firstArg), ((androidx.media3.exoplayer.DecoderReuseEvaluation)this.secondArg));
                return;
            }
            case 14: {
                BaseAdLoader$assetDownloadListener$1.b(((BaseAdLoader)this.owner), ((DownloadRequest)this.firstArg), ((AssetDownloadListener.DownloadError)this.secondArg));
                return;
            }
            case 15: {
                BaseCompositeMeasurer.a(((BaseCompositeMeasurer)this.owner), ((Handler)this.firstArg), ((Runnable)this.secondArg));
                return;
            }
            case 16: {
                BasePreloadManager.d(((BasePreloadManager)this.owner), ((PreloadException)this.firstArg), ((MediaSource)this.secondArg));
                return;
            }
            case 17: {
                // owner holds the callback here, and the context and placement config follow it.
                BidMachine.b(((BidTokenCallback)this.owner), ((Context)this.firstArg), ((AdPlacementConfig)this.secondArg));
                return;
            }
            case 18: {
                CampaignService.a(((CampaignService)this.owner), ((String)this.firstArg), ((CampaignHandler)this.secondArg));
                return;
            }
            case 19: {
                ConfigCohort.c(((ConfigCohort)this.owner), ((AtomConsumer)this.firstArg), ((Context)this.secondArg));
                return;
            }
            // owner is the consumer itself and receives both values directly.
            case 20: {
                ((BiConsumer)this.owner).accept(((String)this.firstArg), ((Payload)this.secondArg));
                return;
            }
            case 21: {
                io.appmetrica.analytics.impl.D0.a(((io.appmetrica.analytics.impl.D0)this.owner), ((PluginErrorDetails)this.firstArg), ((String)this.secondArg));
                return;
            }
            case 22: {
                // getLocationOnScreen fills this array with the view's left and top screen
                // coordinates in pixels.
                int[] location = new int[2];
                // owner must be a TaskViewHolder; it is held through BaseTaskViewHolder to reach
                // its view.
                BaseTaskViewHolder holder = (TaskViewHolder)this.owner;
                holder.view.getLocationOnScreen(location);
                // The callbacks are read when the task runs, so any set or cleared before then
                // decide the outcome.
                TaskItemCallbacks callbacks = ((DailyBadgeAdapter)this.firstArg).itemCallbacks;
                // With null callbacks the click is not reported. Center example: left 100, top
                // 400, width 200 and height 81 give Point(200, 440), since the halves are
                // truncated.
                if(callbacks != null) {
                    // Report the on-screen center of the item view.
                    callbacks.onItemClick(((PaintingTaskBrief)this.secondArg), new Point(location[0] + holder.view.getWidth() / 2, location[1] + holder.view.getHeight() / 2));
                }
                return;
            }
            case 23: {
                DatabaseManager.a(((DatabaseManager)this.owner), ((AccelerometerDBModel)this.firstArg), ((AtomConsumer)this.secondArg));
                return;
            }
            case 24: {
                DatabaseManager.O(((DatabaseManager)this.owner), ((GyroscopeDBModel)this.firstArg), ((AtomConsumer)this.secondArg));
                return;
            }
            case 25: {
                DatabaseManager.K(((DatabaseManager)this.owner), ((String)this.firstArg), ((Runnable)this.secondArg));
                return;
            }
            case 26: {
                DefaultAdLoader$fetchAdMetadata$1.b(((DefaultAdLoader)this.owner), ((Placement)this.firstArg), ((Response)this.secondArg));
                return;
            }
            case 27: {
                DrmSessionEventListener.EventDispatcher.c(((DrmSessionEventListener.EventDispatcher)this.owner), ((DrmSessionEventListener)this.firstArg), ((Exception)this.secondArg));
                return;
            }
            case 28: {
                // windowIndex and mediaPeriodId come from the dispatcher, while the listener that
                // receives them comes from firstArg.
                androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher dispatcher = (androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher)this.owner;
                ((androidx.media3.exoplayer.drm.DrmSessionEventListener)this.firstArg).onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, ((Exception)this.secondArg));
                return;
            }
            // Any kind outside 0 to 28, negatives included, lands here and passes owner, firstArg
            // and secondArg in order.
            default: {
                DtbOmSdkSessionManager.c(((DtbOmSdkSessionManager)this.owner), ((View)this.firstArg), ((FriendlyObstructionPurpose)this.secondArg));
            }
        }
    }
}
