/*
 * Packs any of thirty deferred calls into a single Runnable. The constructor stores three untyped
 * arguments and an int kind, and run casts the arguments to the types that kind expects before
 * making one call, mostly into a static method of an ad, media or app class. The caller must pair
 * each kind with arguments of matching types, because a mismatch throws ClassCastException only
 * when run executes. Kinds 29 and above, and negative kinds, all take the default branch.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.norsalix.art.activity.FeedbackActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.verve.atom.sdk.ml.ModelLoaderAsync;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;
import io.bidmachine.ads.networks.gam_dynamic.InternalLoadListener;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import io.bidmachine.util.Executable;
import io.bidmachine.util.IntentUtilsKt;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several deferred calls, chosen by kind, on the three stored arguments.
public final class SwitchRunnable implements Runnable {
    public final Object arg1, arg2, arg3;

    public final int kind;

    public SwitchRunnable(Object p1, Object p2, Object p3, int k) {
        this.kind = k;
        this.arg1 = p1;
        this.arg2 = p2;
        this.arg3 = p3;
    }

    @Override
    public final void run() {
        // kind is boxed here and unboxed in the switch, so the value is unchanged; o2, o3 and o4
        // are arg1, arg2 and arg3 in that order.
        Object o1 = kind, o2 = arg1, o3 = arg2, o4 = arg3;
        switch ((int) o1) {
            case 0:
                //0
                com.inmobi.media.E0.a((com.inmobi.media.E0) o2, (InMobiEventPayload) o3, (InMobiEventCallback) o4);
                break;
            case 1:
                //1
                Intent intent = (Intent) o3;
                TaskCompletionSource completionSource = (TaskCompletionSource) o4;
                IntentHandlingService intentService = (IntentHandlingService) o2;
                // getClass() only forces a NullPointerException when the service is null, and it
                // does so before the try block starts.
                intentService.getClass();
                try {
                    intentService.handleIntent(intent);
                } finally {
                    // The finally block completes the task with a null result even when
                    // handleIntent throws, so anything waiting on the task is released; the
                    // exception still propagates out of run.
                    completionSource.setResult(null);
                }
                break;
            case 2:
                //2
                EventListener eventListener = (EventListener) o3;
                // The listener from arg2 is passed first and the notifications object from arg1
                // second, the reverse of the stored order.
                EventListenerNotifications.b(eventListener, (EventListenerNotifications) o2, (Throwable) o4);
                break;
            case 3:
                //3
                ((FeedbackActivity) o2).sendEmail(FeedbackActivity.FEEDBACK_EMAIL, (String) o3, (String) o4);
                break;
            case 4:
                //4
                ImageViewUtils.g((com.applovin.impl.sdk.k) o2, (Bitmap) o3, (ImageView) o4);
                break;
            case 5:
                //5
                IntentUtilsKt.b((Context) o2, (String) o3, (Executable) o4);
                break;
            case 6:
                //6
                InternalAd.e((InternalAd) o2, (Context) o3, (InternalLoadListener) o4);
                break;
            case 7:
                //7
                InternalFullscreenAd.i((InternalFullscreenAd) o2, (Activity) o3, (InternalFullscreenAdPresentListener) o4);
                break;
            case 8:
                //8
                InternalGAMAd.b((InternalGAMAd) o2, (Context) o3, (io.bidmachine.ads.networks.gam.InternalLoadListener) o4);
                break;
            case 9:
                //9
                InternalGAMFullscreenAd.h((InternalGAMFullscreenAd) o2, (Activity) o3, (InternalGAMFullscreenAdPresentListener) o4);
                break;
            case 10:
                //10
                com.inmobi.media.Lb.c((String) o2, (Map) o3, (com.inmobi.media.Qb) o4);
                break;
            case 11:
                //11
                BitmapViewHolder imageHolder;
                String imgUrl;
                Activity activity;
                imageHolder = (BitmapViewHolder) o2;
                imgUrl = (String) o3;
                // A null URL fails here, before any view is touched.
                Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
                // Only a context that is itself an Activity allows the load; any other context,
                // including a wrapper around an Activity, leaves activity null and skips the load.
                Context context1 = imageHolder.imageView.getContext();
                if (context1 instanceof Activity) {
                    activity = (Activity) context1;
                } else {
                    activity = null;
                }
                // The loading view is shown even when the load below is
                // skipped, and nothing in this case hides it again on that path.
                imageHolder.loadingView.setVisibility(View.VISIBLE);
                if (activity != null && Closer.isContextAlive(activity)) {
                    // Glide is bound to the activity, so the request follows its lifecycle;
                    // ImageLoadListener with kind 4 receives the load result for the holder.
                    Glide.with(activity).asBitmap().load(imgUrl).addListener(new ImageLoadListener(imageHolder, 4)).into(imageHolder.imageView);
                    break;
                }
                break;
            case 12:
                //12
                LoadOperationState.b((LoadOperationState) o2, (UnityAds.UnityAdsLoadError) o3, (String) o4);
                break;
            case 13:
                //13
                MaxAdViewImpl.m((MaxAdViewImpl) o2, (com.applovin.impl.mediation.ads.a.a_2) o3, (com.applovin.impl.h) o4);
                break;
            case 14:
                //14
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) o2, (String) o3, (MaxError) o4);
                break;
            case 15:
                //15
                PeriodQueue periodQueue;
                com.google.common.collect.ImmutableList queue;
                androidx.media3.exoplayer.analytics.AnalyticsCollector collector;
                periodQueue = (PeriodQueue) o2;
                // The getClass() call acts as a null check on the queue.
                periodQueue.getClass();
                queue = ((com.google.common.collect.ImmutableList.Builder) o3).build();
                collector = periodQueue.analyticsCollector;
                // The collector's period tracker keeps a copy of the built queue; a non-empty
                // queue sets the playing period (its head) and the reading period (o4), an empty
                // one keeps them; the current player period is found only when none is set yet,
                // and the timelines are refreshed on every call.
                collector.updateMediaPeriodQueueInfo(queue, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) o4);
                break;
            case 16:
                //16
                MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) o2;
                ((MediaSourceEventListener) o3).onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, (MediaLoadData) o4);
                break;
            case 17:
                //17
                MediaSourceEventListener loadListener;
                loadListener = (MediaSourceEventListener) o3;
                int index;
                index = ((MediaSourceEventListener.EventDispatcher) o2).windowIndex;
                loadListener.onUpstreamDiscarded(index, ((MediaSourceEventListener.EventDispatcher) o2).mediaPeriodId, (MediaLoadData) o4);
                break;
            case 18:
                //18
                ModelLoaderAsync.a((Context) o2, (String) o3, (ModelLoaderAsync.ModelLoadCallback) o4);
                break;
            case 19:
                //19
                MraidPresenterImpl.k((MraidPresenterImpl) o2, (View) o3, (Context) o4);
                break;
            case 20:
                //20
                com.inmobi.media.N7.a((com.inmobi.media.N7) o2, (com.inmobi.media.T7) o3, (ViewGroup) o4);
                break;
            case 21:
                //21
                NativeAdRepository.s((NativeAdRepository) o2, (Uri) o3, (ImageView) o4);
                break;
            case 22:
                //22
                int requestCode = PaintingTaskActivity.requestCode;
                ((PaintingTaskActivity) o2).completeTask((PaintingTask) o3, (String) o4);
                break;
            case 23:
                //23
                int size;
                int i;
                PaintingTaskViewHolder paintingTaskViewHolder;
                LinkedHashSet preloadMapSet;
                paintingTaskViewHolder = (PaintingTaskViewHolder) o2;
                // Nothing is loaded once the view's context is no longer alive.
                if (Closer.isContextAlive(paintingTaskViewHolder.contentImageView.getContext())) {
                    AppCompatImageView ivContent = paintingTaskViewHolder.contentImageView;
                    // The decode width is the view's width capped at 512, or 512 when the view has
                    // not been laid out yet and its width is 0.
                    size = 512;
                    if (ivContent.getWidth() > 0) {
                        size = Math.min(ivContent.getWidth(), 512);
                    }
                    // layout type 1 uses a 16:9 height
                    i = (int) ((paintingTaskViewHolder.layoutType == 1 ? 1.7777778f : 1.0f) * size);
                    // The preload set from arg3 and the holder are both given to
                    // PreloadImageListener (kind 2), and the GIF is decoded at the override size
                    // into the content view.
                    preloadMapSet = (LinkedHashSet) o4;
                    ((RequestBuilder) Glide.with(ivContent.getContext()).asGif().load((String) o3).addListener(new PreloadImageListener(paintingTaskViewHolder, preloadMapSet, 2)).override(size, i)).into(ivContent);
                }
                break;
            case 24:
                //24
                RewardedAdEventListenerNotifications.m((com.smaato.sdk.rewarded.EventListener) o3, (RewardedAdEventListenerNotifications) o2, (Throwable) o4);
                break;
            case 25:
                //25
                SdkProperties.a((IUnityAdsInitializationListener) o2, (UnityAds.UnityAdsInitializationError) o3, (String) o4);
                break;
            case 26:
                //26
                ((ServerSideAdInsertionMediaSource) o2).setAdPlaybackStates((com.google.common.collect.ImmutableMap) o3, (Timeline) o4);
                break;
            case 27:
                //27
                SmaatoSdkRepository.h((SmaatoSdkRepository) o2, (String) o3, (Consumer) o4);
                break;
            case 28:
                //28
                Threads.d((AtomicReference) o2, (NullableSupplier) o3, (CountDownLatch) o4);
                break;
            default:
                //29
                Threads.b((AtomicReference) o2, (Supplier) o3, (AtomicBoolean) o4);
                break;
        }
    }
}
