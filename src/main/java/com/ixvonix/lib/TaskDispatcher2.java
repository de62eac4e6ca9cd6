/*
 * Runs one deferred action chosen by the integer type, with first and second as that action's two
 * arguments; all three are fixed at construction. run casts both objects to the types its branch
 * expects, so a type paired with the wrong objects fails with ClassCastException when the task
 * runs, not when it is built. Many branches only hand their pair to a library's static helper.
 * Others carry the whole step, such as releasing an audio track, completing a future or starting a
 * download. Any type outside 0 to 28 falls to the last branch.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.DispatchQueue;
import androidx.work.ListenableWorker;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBMetricsProcessor;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.facebook.FacebookSdk;
import com.google.android.material.textfield.TextInputLayout;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.tonyodev.fetch2.Download;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.verve.atom.sdk.database.DatabaseHelper;
import com.verve.atom.sdk.database.DatabaseManager;
import com.verve.atom.sdk.utils.fi.AtomConsumer;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;

import io.appmetrica.analytics.plugins.PluginErrorDetails;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.pubnative.lite.sdk.viewability.baseom.BaseViewabilityManager;

public final class TaskDispatcher2 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The type picks the branch in run. The required class and meaning of obj and obj2 depend
     * entirely on it; obj lands in first and obj2 in second.
     */
    public TaskDispatcher2(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList exhibitionInfos;
        switch (this.type) {
            case 0:
                Consumer consumer = (Consumer) this.first;
                BannerView bannerView = (BannerView) this.second;
                // Branches 0 to 3 pass their pair unchanged to a static helper, in the order
                // stored.
                BannerViewModel.n(consumer, bannerView);
                break;
            case 1:
                BaseViewabilityManager baseViewabilityManager = (BaseViewabilityManager) this.first;
                Application application = (Application) this.second;
                BaseViewabilityManager.a(baseViewabilityManager, application);
                break;
            case 2:
                BiddingBaseManager biddingBaseManager = (BiddingBaseManager) this.first;
                BiddingSignals biddingSignals = (BiddingSignals) this.second;
                BiddingBaseManager.a(biddingBaseManager, biddingSignals);
                break;
            case 3:
                BiddingBaseManager biddingBaseManager2 = (BiddingBaseManager) this.first;
                String str = (String) this.second;
                BiddingBaseManager.b(biddingBaseManager2, str);
                break;
            case 4:
                String str2 = (String) this.first;
                Bundle bundle = (Bundle) this.second;
                // The event is logged only when LoggingGuard does not block this class. Any
                // Throwable from the context lookup or the logging call goes to
                // LoggingGuard.handleThrowable instead of escaping run.
                if (!LoggingGuard.isBlocked(TaskDispatcher2.class)) {
                    try {
                        Context applicationContext = FacebookSdk.getApplicationContext();
                        // checkNotNullParameter throws if the SDK returns no context, and that is
                        // caught by the handler below.
                        Intrinsics.checkNotNullParameter(applicationContext, "context");
                        new com.facebook.appevents.m(applicationContext, null).d(bundle, str2);
                    } catch (Throwable th) {
                        LoggingGuard.handleThrowable(TaskDispatcher2.class, th);
                    }
                }
                break;
            case 5:
                ComponentActivity componentActivity = (ComponentActivity) this.first;
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.second;
                // androidx.activity 1.2.4 has no back-invoker hook (1.8's addObserverForBackInvoker):
                // its dispatcher gets every back press through ComponentActivity.onBackPressed.
                break;
            case 6:
                DeferredHolder deferredHolder = (DeferredHolder) this.first;
                ValueSupplier valueSupplier = (ValueSupplier) this.second;
                // A second provide is rejected: once value differs from the uninitialized marker,
                // the holder refuses another supplier.
                if (deferredHolder.value != DeferredHolder.uninitialized) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Completer completer;
                // Observers and value are swapped under the holder's lock, and the observers are
                // called after the lock is released, so their callback runs without holding the
                // lock.
                synchronized (deferredHolder) {
                    completer = deferredHolder.observers;
                    deferredHolder.observers = null;
                    deferredHolder.value = valueSupplier;
                }
                completer.onResult(valueSupplier);
                break;
            case 7:
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
                ValueSupplier valueSupplier2 = (ValueSupplier) this.second;
                synchronized (listenerRegistry) {
                    // While instances is null, suppliers are only queued and not evaluated; once
                    // instances exists, each supplier is resolved at once and only its result is
                    // kept.
                    if (listenerRegistry.instances == null) {
                        listenerRegistry.suppliers.add(valueSupplier2);
                    } else {
                        listenerRegistry.instances.add(valueSupplier2.get());
                    }
                }
                break;
            case 8:
                List list = (List) this.first;
                Intrinsics.checkNotNullParameter(list, "$listenersList");
                ConstraintTracker constraintTracker = (ConstraintTracker) this.second;
                Intrinsics.checkNotNullParameter(constraintTracker, "this$0");
                // Every listener receives the tracker's current value, read once per listener (the
                // served tracker keeps its state field to itself: its initial state is the reading now).
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((ConstraintListener) it.next()).onConstraintChanged(constraintTracker.getInitialState());
                }
                break;
            case 9:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
                ListenableFuture listenableFuture = (ListenableFuture) this.second;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                // Under the worker's lock, a set flag (constraints unmet) turns the result into
                // Retry; otherwise the worker's future is tied to the given future. The served
                // worker's lock, flag and future are package-private: reached under their names.
                synchronized (HiddenMembers.field(constraintTrackingWorker, "mLock")) {
                    SettableFuture settableFuture = (SettableFuture) HiddenMembers.field(constraintTrackingWorker, "mFuture");
                    if ((Boolean) HiddenMembers.field(constraintTrackingWorker, "mAreConstraintsUnmet")) {
                        Intrinsics.checkNotNullExpressionValue(settableFuture, "future");
                        settableFuture.set(new ListenableWorker.Result.Retry());
                    } else {
                        settableFuture.setFuture(listenableFuture);
                    }
                }
                break;
            case 10:
                ThreadConfig threadConfig = (ThreadConfig) this.first;
                // Priority and, when present, the StrictMode policy are applied to the current
                // thread before the wrapped runnable runs, so the runnable executes under them. A
                // null policy leaves the thread's existing policy in place.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.second).run();
                break;
            case 11:
                io.appmetrica.analytics.impl.D0 impl = (io.appmetrica.analytics.impl.D0) this.first;
                PluginErrorDetails pluginErrorDetails = (PluginErrorDetails) this.second;
                // Branches 11 to 17 likewise forward their pair to static helpers without further
                // work.
                io.appmetrica.analytics.impl.D0.a(impl, pluginErrorDetails);
                break;
            case 12:
                DTBAdMRAIDBannerController dTBAdMRAIDBannerController = (DTBAdMRAIDBannerController) this.first;
                Map map = (Map) this.second;
                DTBAdMRAIDBannerController.h(dTBAdMRAIDBannerController, map);
                break;
            case 13:
                DTBAdMRAIDBannerController dTBAdMRAIDBannerController2 = (DTBAdMRAIDBannerController) this.first;
                View view = (View) this.second;
                DTBAdMRAIDBannerController.u(dTBAdMRAIDBannerController2, view);
                break;
            case 14:
                DTBAdMRAIDController dTBAdMRAIDController = (DTBAdMRAIDController) this.first;
                String str3 = (String) this.second;
                DTBAdMRAIDController.b(dTBAdMRAIDController, str3);
                break;
            case 15:
                DTBMetricsProcessor dTBMetricsProcessor = (DTBMetricsProcessor) this.first;
                List list2 = (List) this.second;
                DTBMetricsProcessor.a(dTBMetricsProcessor, list2);
                break;
            case 16:
                DatabaseHelper.a((DatabaseHelper) this.first, (SQLiteDatabase) this.second);
                break;
            case 17:
                DatabaseManager.n((DatabaseManager) this.first, (AtomConsumer) this.second);
                break;
            case 18:
                com.google.android.material.datepicker.g dateTextWatcher = (com.google.android.material.datepicker.g) this.first;
                String str4 = (String) this.second;
                // The message goes on the watcher's TextInputLayout b, and that layout's context
                // supplies all three strings.
                TextInputLayout textInputLayout = dateTextWatcher.b;
                Context context = textInputLayout.getContext();
                String string = context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format);
                // Spaces in the expected pattern become character 160, a non-breaking space, so
                // the hint does not wrap inside the pattern. Each hint starts with a newline, so
                // the error shows as three lines.
                String str5 = "\n" + String.format(context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format_use), str4.replace(' ', (char) 160));
                // The example shows today's date, taken from CalendarProvider.todayCalendar() and
                // formatted through d, with the same space replacement.
                String str6 = "\n" + String.format(context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format_example), dateTextWatcher.d.format(new Date(CalendarProvider.todayCalendar().getTimeInMillis())).replace(' ', (char) 160));
                textInputLayout.setError(string + str5 + str6);
                dateTextWatcher.a();
                break;
            case 19:
                DefaultAdLoader defaultAdLoader = (DefaultAdLoader) this.first;
                Throwable th2 = (Throwable) this.second;
                DefaultAdLoader$fetchAdMetadata$1.a(defaultAdLoader, th2);
                break;
            case 20:
                // flush and release run first. The finally block releases the second object and
                // updates the shared counter even if either AudioTrack call throws.
                try {
                    ((AudioTrack) this.first).flush();
                    ((AudioTrack) this.first).release();
                } finally {
                    ((ResourceReleaser) this.second).release();
                    // The pending count changes only under releaseLock, and the executor is shut
                    // down and the shared field cleared only when the count reaches zero. With two
                    // queued releases, the first takes the count from 2 to 1 and leaves the
                    // executor running; the second takes it to 0 and shuts it down.
                    synchronized (ExecutorHolder.releaseLock) {
                        int i = ExecutorHolder.pendingReleaseCount - 1;
                        ExecutorHolder.pendingReleaseCount = i;
                        if (i == 0) {
                            ExecutorHolder.releaseExecutor.shutdown();
                            ExecutorHolder.releaseExecutor = null;
                        }
                    }
                }
                break;
            case 21:
                AudioSink.Listener listener = (AudioSink.Listener) this.first;
                AudioSink.AudioTrackConfig audioTrackConfig = (AudioSink.AudioTrackConfig) this.second;
                // Branches 21 and 22 both report the released track's configuration to the
                // listener.
                listener.onAudioTrackReleased(audioTrackConfig);
                break;
            case 22:
                ((androidx.media3.exoplayer.audio.AudioSink.Listener) this.first).onAudioTrackReleased((androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig) this.second);
                break;
            case 23:
                Callable callable = (Callable) this.first;
                DelayedResolvableFuture delayedResolvableFuture = (DelayedResolvableFuture) ((ConsumerObserver) this.second).future;
                try {
                    // The callable runs on the current thread, and its result completes the
                    // future. Any Exception it throws completes the future exceptionally instead
                    // of leaving run; an Error is not caught.
                    delayedResolvableFuture.set(callable.call());
                } catch (Exception e) {
                    delayedResolvableFuture.setException(e);
                }
                break;
            case 24:
                DiscoverFragment exhibitionPresenter = (DiscoverFragment) this.first;
                List list3 = (List) this.second;
                BaseQuickAdapter adapter = exhibitionPresenter.getAdapter();
                if (list3 != null) {
                    Iterable iterable = (Iterable) list3;
                    // Each PaintingTaskBrief is wrapped in an ItemExhibitionInfo with 0 as its
                    // first argument, keeping the list order. A null list reaches setList as null.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(new ItemExhibitionInfo(0, (PaintingTaskBrief) it2.next()));
                    }
                    exhibitionInfos = arrayList;
                } else {
                    exhibitionInfos = null;
                }
                // The adapter gets its data before the list view is positioned, shown and
                // refreshed. An unset binding throws through
                // throwUninitializedPropertyAccessException at either read.
                adapter.setList(exhibitionInfos);
                ThemeDetailBinding themeDetailBinding = exhibitionPresenter.binding;
                if (themeDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                themeDetailBinding.rvExhibition.setDefaultPosition(1);
                ThemeDetailBinding themeDetailBinding2 = exhibitionPresenter.binding;
                if (themeDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = themeDetailBinding2.rvExhibition;
                Intrinsics.checkNotNullExpressionValue(view2, "rvExhibition");
                view2.setVisibility(View.VISIBLE);
                exhibitionPresenter.refresh();
                break;
            case 25:
                DispatchQueue dispatchQueue = (DispatchQueue) this.first;
                Intrinsics.checkNotNullParameter(dispatchQueue, "this$0");
                Runnable runnable = (Runnable) this.second;
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                // The runnable is queued, then the queue drained. The served queue's enqueue is
                // private: dispatchAndEnqueue queues it from the main thread and drains the queue.
                dispatchQueue.dispatchAndEnqueue(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, runnable);
                break;
            case 26:
                ((DownloadHelper.Callback) this.second).onPrepared((DownloadHelper) this.first);
                break;
            case 27:
                // The failed preparation's report to the helper's callback (private in the
                // served helper, read under its name).
                DownloadHelper downloadHelper = (DownloadHelper) this.first;
                IOException preparationError = (IOException) this.second;
                ((DownloadHelper.Callback) HiddenMembers.field(downloadHelper, "callback")).onPrepareError(downloadHelper, preparationError);
                break;
            case 28:
                Download download = (Download) this.first;
                DownloadRequestHandler downloadRequestHandler = (DownloadRequestHandler) this.second;
                try {
                    // The worker thread is renamed from f0() and the download id joined by '-'.
                    // Any failure to rename is ignored, and the download proceeds.
                    Thread.currentThread().setName(download.f0() + '-' + download.getId());
                } catch (Exception unused) {
                }
                try {
                    // The download's URL decides the request: when needsFallback is true,
                    // fallbackRequest is used, otherwise primaryRequest.
                    DownloadRunnable downloader = !UrlUtils.needsFallback(download.getUrl()) ? downloadRequestHandler.createDownloader(download, downloadRequestHandler.primaryRequest) : downloadRequestHandler.createDownloader(download, downloadRequestHandler.fallbackRequest);
                    Object obj = downloadRequestHandler.lock;
                    boolean shouldRun = false;
                    synchronized (obj) {
                        // The downloader is wired and registered only while the download's id is
                        // still in activeRunnables. If the id was removed before this task ran,
                        // nothing is started, but the cleanup still runs.
                        if (downloadRequestHandler.activeRunnables.containsKey(download.getId())) {
                            DownloadProgressHandler downloadProgressHandler = (DownloadProgressHandler) downloadRequestHandler.progressState.progressHandler;
                            RequestFactory requestFactory = downloadRequestHandler.requestFactory;
                            // The listener proxy, built from the request factory and the progress
                            // handler, is attached before the downloader replaces the id's entry
                            // in activeRunnables. The map therefore holds the runnable that is
                            // about to run.
                            downloader.addListener(new DownloadListenerProxy(requestFactory, downloadProgressHandler));
                            downloadRequestHandler.activeRunnables.put(download.getId(), downloader);
                            ConnectionListener connectionListener = downloadRequestHandler.connectionListener;
                            // The coordinator's lock is taken inside the handler's lock, so the
                            // two are always nested in that order.
                            int id = download.getId();
                            // The coordinator's lock and downloader map are its first and second.
                            synchronized (connectionListener.first) {
                                ((LinkedHashMap) connectionListener.second).put(Integer.valueOf(id), downloader);
                            }
                            downloadRequestHandler.logger.d("DownloadManager starting download " + download);
                            shouldRun = true;
                        }
                    }
                    if (shouldRun) {
                        // run executes outside the handler's lock, so other threads can use the
                        // lock while the download is in progress. shouldRun carries the decision
                        // out of the synchronized block.
                        downloader.run();
                    }
                    downloadRequestHandler.unregister(download);
                    // queue.clean() runs only on the normal path. An exception skips it, while
                    // unregister still runs in finally.
                    downloadRequestHandler.queue.clean();
                } catch (Exception e3) {
                    // A failure while creating, registering or running the downloader is logged
                    // and not rethrown.
                    downloadRequestHandler.logger.e(e3, "DownloadManager failed to start download " + download);
                } finally {
                    downloadRequestHandler.unregister(download);
                    // Whatever the outcome, the download is unregistered and a QUEUE_BACKOFF_RESET
                    // broadcast is sent. The broadcast is limited to this app's package and tagged
                    // with the namespace extra.
                    Intent intent = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
                    intent.setPackage(downloadRequestHandler.context.getPackageName());
                    intent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", "LibGlobalFetchLib");
                    downloadRequestHandler.context.sendBroadcast(intent);
                }
                break;
            default:
                // Every type not matched above, including negative values and values beyond 28,
                // forwards to this helper.
                DtbOmSdkSessionManager.i((DtbOmSdkSessionManager) this.first, (WebView) this.second);
                break;
        }
    }
}
