/*
 * Runs one of many small actions, chosen by the integer kind, against the target object it was
 * built with. The target is cast to the type that branch expects, so a target and kind that do not
 * match fail at run time with ClassCastException. Most branches forward a single call to the
 * target. A few do real work: kind 0 starts a background render of a painting view's viewport,
 * kind 4 runs one pass of a download queue with back-off, kind 19 writes a string queue to
 * SharedPreferences, kind 21 continues a side-sheet settle, and kind 23 releases video surfaces.
 * The dispatcher keeps no state of its own, so each call to run repeats the chosen action.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.SharedPreferences
import android.graphics.PointF
import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.view.Surface
import android.view.View

import androidx.compose.material.ripple.RippleHostView
import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.dravivan.sdk.utils.ThreadSwitcher
import com.my.target.common.views.StarsRatingView
import com.norsalix.art.activity.SearchActivity
import com.norsalix.art.activity.TaskFinishGreetActivity
import com.norsalix.art.view.PaintingTaskView
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader
import com.smaato.sdk.rewarded.view.RewardedAdDelegate
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView
import com.smaato.sdk.richmedia.widget.RichMediaWebView
import com.tonyodev.fetch2.Download
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.view.ScarBannerContainer

import io.bidmachine.media3.exoplayer.video.PlaybackVideoGraphWrapper
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import io.bidmachine.media3.ui.PlayerControlView
import io.bidmachine.media3.ui.PlayerView

import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import dravivan.okhttp3.internal.connection.RealConnectionPool
import dravivan.okhttp3.internal.ws.RealWebSocket

/**
 * Both fields are fixed at construction, and run trusts that target has the type its kind expects.
 */
class TaskDispatcher3(@JvmField val target: Any, @JvmField val kind: Int)
    : Runnable {
    override fun run() {
        // Kinds 0 through 28 each have their own branch. Any other value, including a negative
        // one, goes to the else branch.
        when (kind) {
            0 -> {
                val painter = target as PaintingTaskView
                val facility = painter.taskDrawingFacility
                // When the view has no drawing facility, no render starts, but the view is still
                // invalidated below.
                if (facility != null) {
                    val viewWidth = painter.width
                    val viewHeight = painter.height
                    val offset: PointF = painter.offset
                    val ox = offset.x
                    val oy = offset.y
                    // Offset and scale are read once here. The render task and the result observer
                    // both get this same snapshot, even if the view pans or zooms before the
                    // result arrives.
                    val scale = painter.getScale()

                    // A render starts only while the SVG is not loaded and the facility reports
                    // ready. Otherwise this branch only invalidates the view.
                    if (!facility.svgLoaded && facility.isReady()) {
                        // The previous load held in loaderRef is disposed before a new one is
                        // built, so two renders are never left running for the same facility from
                        // this path.
                        val reference: AtomicReference<*>? = facility.loaderRef
                        if (reference != null) {
                            (reference as DisposableResource).dispose()
                        }
                        // Render the visible viewport on a background scheduler and deliver the result on the main thread.
                        val renderTask = ViewportRenderCallable(facility, scale, ox, viewWidth, oy, viewHeight)
                        val source = CallableSource(renderTask, 27)
                        val scheduler = SchedulerProvider.background
                        // When there is no background scheduler, this throws NullPointerException
                        // with the given message before any observer is built.
                        Checks.requireNonNull(scheduler, "scheduler is null")
                        val mainScheduler = MainThreadSchedulers.mainThread()
                        val resultObserver = RenderResultObserver(facility, ox, oy, scale)
                        try {
                            // The result observer is wrapped twice. The outer wrapper hands
                            // results over to the main-thread scheduler, and the inner one is the
                            // handle that the scheduled work runs against.
                            val observeOn = ObserveOnMainObserver(resultObserver, mainScheduler)
                            try {
                                val subscribeOn = SubscribeOnWorkerObserver(observeOn)
                                // onSubscribe is called before the work is scheduled, so the
                                // downstream side already holds the subscription if the background
                                // task finishes at once.
                                observeOn.onSubscribe(subscribeOn)
                                val disposable = scheduler.scheduleDirect(SubscribeTask(7, subscribeOn, source))
                                val task = subscribeOn.task
                                // The disposable from scheduleDirect is put into the inner
                                // observer's task slot, which ties the queued background work to
                                // that subscription.
                                DisposableRefs.replace(task, disposable)
                            } catch (e: NullPointerException) {
                                throw e
                            } catch (e: Throwable) {
                                FatalErrors.throwIfFatal(e)
                                val wrapped: Throwable = NullPointerException("subscribeActual failed")
                                wrapped.initCause(e)
                                throw wrapped
                            }
                        } catch (e: NullPointerException) {
                            throw e
                        } catch (e: Throwable) {
                            throw NullPointers.withCause(e, "subscribeActual failed", e)
                        }
                    }
                }
                // The view is invalidated on every path through kind 0, whether or not a render
                // was started.
                painter.invalidate()
            }
            1 -> PlaybackVideoGraphWrapper.b(target as PlaybackVideoGraphWrapper)
            2 -> PlayerControlView.a(target as PlayerControlView)
            3 -> (target as PlayerView).invalidate()
            4 -> {
                // Start pending downloads whose network requirement is met; back off when none could be started.
                val processor = target as DownloadQueueProcessor
                // backOff stays true unless some download in this pass clears the network test or
                // points at a file-server URL.
                var backOff = true
                // canContinue is checked again and again through the pass, because the processor
                // can be stopped while the pass is running.
                if (processor.canContinue()) {
                    if (processor.downloadManager.canAccommodateNewDownload() && processor.canContinue()) {
                        // The pending list is read while holding the processor's lock. A database
                        // exception gives an empty list, which ends in back-off.
                        val downloads: List<Download> = synchronized(processor.lock) {
                            try {
                                processor.downloadProvider.database.getPendingDownloadsSorted()
                            } catch (e: Exception) {
                                emptyList()
                            }
                        }
                        if (downloads.isNotEmpty() &&
                                NetworkUtils.isNetworkAvailable(processor.networkProvider.context as Context)) {
                            val lastIndex = downloads.lastIndex
                            if (lastIndex >= 0) {
                                var index = 0
                                // The loop ends when the manager has no room left, when the
                                // processor stops, or after the last pending download.
                                while (processor.downloadManager.canAccommodateNewDownload() && processor.canContinue()) {
                                    val download = downloads[index]
                                    val isFileServer = DownloadUrls.isFileServerUrl(download.url)
                                    // A break happens when the processor can no longer continue,
                                    // or when the download is not on a file server and no network
                                    // is available.
                                    if (!isFileServer && !NetworkUtils.isNetworkAvailable(processor.networkProvider.context as Context)
                                            || !processor.canContinue()) {
                                        break
                                    }
                                    // Type 1 is treated as type 2. Type 3 needs an active,
                                    // connected Wi-Fi network. Type 4 needs an active network that
                                    // is not metered. Type 2 needs any available network. Any
                                    // other type never matches. For example, a download of type 1
                                    // is remapped to 2 and matches whenever a network is
                                    // available.
                                    val networkType = if (download.networkType == 1) 2 else download.networkType
                                    val context = processor.networkProvider.context as Context
                                    val networkMatches = when {
                                        networkType == 3 && run {
                                            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                                            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                                            activeNetworkInfo != null && activeNetworkInfo.isConnected &&
                                                    activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
                                        } -> true
                                        networkType == 4 && run {
                                            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                                            connectivityManager.isActiveNetworkMetered.not()
                                        } -> true
                                        else -> networkType == 2 && NetworkUtils.isNetworkAvailable(context)
                                    }
                                    // Listeners hear about the wait even for file-server
                                    // downloads, and those still start just below.
                                    if (!networkMatches) {
                                        (processor.listenerCoordinator.mainListener as DownloadListener).onWaitingNetwork(download)
                                    }
                                    if (isFileServer || networkMatches) {
                                        // Downloads the manager already tracks are skipped, so
                                        // calling run again does not start duplicates.
                                        if (!processor.downloadManager.contains(download.id) && processor.canContinue()) {
                                            val manager = processor.downloadManager
                                            // Under the manager's lock, a closed manager throws. A
                                            // download that is already running, or a queue that is
                                            // full, is only logged. Otherwise the counter goes up
                                            // and the id is reserved in both maps with a null
                                            // entry before the start task is handed to the
                                            // executor.
                                            synchronized(manager.lock) {
                                                if (manager.isClosed) {
                                                    throw com.facebook.bolts.h("DownloadManager is already shutdown.", 0)
                                                }
                                                if (manager.currentDownloads.containsKey(download.id)) {
                                                    manager.logger.d("DownloadManager already running download $download")
                                                } else if (manager.downloadCounter >= manager.concurrentLimit) {
                                                    manager.logger.d("DownloadManager cannot init download $download" +
                                                            " because the download queue is full")
                                                } else {
                                                    manager.downloadCounter++
                                                    manager.currentDownloads.put(download.id, null)
                                                    val coordinator = manager.coordinator
                                                    val id = download.id
                                                    synchronized(coordinator.lock) {
                                                        @Suppress("UNCHECKED_CAST")
                                                        (coordinator.activeDownloads as LinkedHashMap<Int, Any?>).put(id, null)
                                                    }
                                                    val executor: ExecutorService? = manager.executor
                                                    if (executor != null && !executor.isShutdown) {
                                                        executor.execute(StartDownloadTask(28, download, manager))
                                                    }
                                                }
                                            }
                                        }
                                        // Cleared once a download passes the network or
                                        // file-server test, whether or not the manager actually
                                        // accepted it.
                                        backOff = false
                                    }
                                    // Each pending download is visited at most once per pass.
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                        }
                        if (backOff) {
                            // Back-off jumps from 500 ms to 60000 ms and then doubles: 60000,
                            // 120000, 240000. These are logged as 1, 2 and 4 minutes. toMinutes
                            // truncates, so values that are not whole minutes round down.
                            processor.backOffTime = if (processor.backOffTime == 500L) 60000L else processor.backOffTime * 2L
                            val toMinutes = TimeUnit.MILLISECONDS.toMinutes(processor.backOffTime)
                            processor.logger.d("PriorityIterator backoffTime increased to $toMinutes minute(s)")
                        }
                    }
                    // The next pass is scheduled whether or not back-off happened, but only while
                    // the processor can still continue.
                    if (processor.canContinue()) {
                        processor.scheduleNext()
                    }
                }
            }
            5 -> {
                val processLifecycleOwner = target as ProcessLifecycleOwner
                val registry: LifecycleRegistry = processLifecycleOwner.g
                // ON_STOP needs b to be zero and d to be set. Since d is set right before
                // ON_PAUSE, when c and b are both zero the two events go out in pause-then-stop
                // order in one call.
                if (processLifecycleOwner.c == 0) {
                    processLifecycleOwner.d = true
                    registry.c(Lifecycle.Event.ON_PAUSE)
                }
                if (processLifecycleOwner.b == 0 && processLifecycleOwner.d) {
                    registry.c(Lifecycle.Event.ON_STOP)
                    processLifecycleOwner.e = true
                }
            }
            6 -> {
                val processLifecycleOwner = target as com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner
                com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner.c(processLifecycleOwner)
            }
            7 -> {
                val chat = target as AddingDiamondHost
                chat.tvAddingDiamondView.visibility = View.GONE
            }
            8 -> (target as PostedTaskOwner).onPostedRun()
            9 -> RealConnectionPool.a(target as RealConnectionPool)
            10 -> RealWebSocket.a(target as RealWebSocket)
            11 -> {
                val adDelegate = target as RewardedAdDelegate
                RewardedAdDelegate.n(adDelegate)
            }
            12 -> {
                val rewardedCsmAdLoader = target as RewardedCsmAdLoader
                rewardedCsmAdLoader.loadAd()
            }
            13 -> {
                val contentView = target as RichMediaAdContentView
                RichMediaAdContentView.h(contentView)
            }
            14 -> {
                val webView = target as RichMediaWebView
                webView.destroy()
            }
            15 -> RippleHostView.a(target as RippleHostView)
            16 -> com.inmobi.media.S2.b(target as Network)
            17 -> {
                val container = target as ScarBannerContainer
                ScarBannerContainer.a(container)
            }
            18 -> {
                val searcher = target as SearchActivity
                SearchActivity.j(searcher)
            }
            19 -> {
                val stack = target as PersistedQueue
                // The queue is locked for the whole write, so other code that locks the same deque
                // cannot change it while it is being written out.
                synchronized(stack.queue as ArrayDeque<*>) {
                    val editor = (stack.preferences as SharedPreferences).edit()
                    val key = stack.key as String
                    val builder = StringBuilder()
                    @Suppress("UNCHECKED_CAST")
                    for (string in stack.queue as ArrayDeque<String>) {
                        // A separator follows every entry, including the last. For example,
                        // entries "a" and "b" with separator "," are stored as "a,b,". An empty
                        // queue stores an empty string.
                        builder.append(string)
                        builder.append(stack.separator as String)
                    }
                    // commit writes the data before returning, unlike apply.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            20 -> {
                val operationState = target as ShowOperationState
                ShowOperationState.a(operationState)
            }
            21 -> {
                val hidingRunnable = target as SettlingTracker
                // isPosted is cleared first, so the tracker can be posted again by the calls
                // below.
                hidingRunnable.isPosted = false
                val behavior = hidingRunnable.behavior as SideSheetBehavior<*>
                val dragHelper: ViewDragHelper? = behavior.i
                // When i exists and its g() returns true, settling goes on toward targetState.
                // Otherwise, if h is still STATE_SETTLING, x is called with targetState.
                if (dragHelper != null && dragHelper.g()) {
                    hidingRunnable.continueSettlingToState(hidingRunnable.targetState)
                } else if (behavior.h == SideSheetBehavior.STATE_SETTLING) {
                    behavior.x(hidingRunnable.targetState)
                }
            }
            22 -> {
                val surfaceView = target as SphericalGLSurfaceView
                SphericalGLSurfaceView.a(surfaceView)
            }
            23 -> {
                val surface = target as VideoSurfaceOwner
                val outputSurface: Surface? = surface.outputSurface
                // Every listener's sink is detached from the output surface before that surface is
                // released.
                if (outputSurface != null) {
                    @Suppress("UNCHECKED_CAST")
                    for (item in surface.listeners as CopyOnWriteArrayList<SurfaceListener>) {
                        item.sink.setSurface(null)
                    }
                }
                val surfaceTexture: SurfaceTexture? = surface.surfaceTexture
                surfaceTexture?.release()
                outputSurface?.release()
                // Both fields are cleared after release, so a later run finds nothing to release
                // twice.
                surface.surfaceTexture = null
                surface.outputSurface = null
            }
            24 -> (target as StarsRatingView).a()
            25 -> (target as DelayedAction).execute()
            26 -> (target as SettingsOwner).update()
            27 -> {
                val activity = target as TaskFinishGreetActivity
                activity.finish()
            }
            28 -> (target as TextInputLayout).e.requestLayout()

            else -> ThreadSwitcher.b(target as ThreadSwitcher)
        }
    }

}
