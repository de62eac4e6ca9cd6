/*
 * Packs a call and up to five arguments into a Runnable so it can be handed to an executor or
 * handler and run later. Each constructor stores an integer kind plus five untyped slots. run()
 * switches on kind, casts each slot back to the type its branch expects and forwards them, mostly
 * to static helpers of the imported classes. Kinds 4 and 8 have typed constructors and every other
 * kind uses the general one, so callers must put arguments in the exact slots their branch reads.
 * Kind 3 releases an audio track and updates shared release bookkeeping, and kind 7 fetches a JSON
 * value over HTTP and then wakes a waiting thread.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.media.AudioTrack
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.sdk.AppLovinAd
import com.inmobi.adapters.applovin.ALInMobiCustomMediationAdapter
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository
import com.verve.atom.sdk.Atom
import com.verve.atom.sdk.database.DatabaseManager
import com.verve.atom.sdk.ml.MLManager
import com.verve.atom.sdk.models.config.ConfigCohort
import com.verve.atom.sdk.models.config.Configuration
import com.verve.atom.sdk.utils.fi.AtomConsumer
import com.vungle.ads.internal.downloader.Downloader
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.load.MraidJsLoader
import com.vungle.ads.internal.model.AdPayload
import com.vungle.ads.internal.util.PathProvider
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONObject

/**
 * Runs one of several deferred calls; [kind] selects the call and the five slots hold its arguments.
 */
class TaskDispatcher4 : Runnable {
    /**
     * Selects the branch in run(): 0 through 11 have their own branches, and any other value falls
     * through to else.
     */
    @JvmField val kind:Int
    /**
     * The slots are read-only and untyped, and their meaning depends on kind; a value of the wrong
     * type only shows up later, as a ClassCastException inside run().
     */
    @JvmField val first:Any?
    @JvmField val second:Any?
    @JvmField val third:Any?
    @JvmField val fourth:Any?
    @JvmField val fifth:Any?
    constructor(context: Context?, githubOwner: String?, githubRepo: String?, githubBranch: String?, callback: MLManager.DownloadCallback?){
        // Slots are not filled in parameter order: the repo goes into first and the owner into
        // third.
        kind = 4
        first = githubRepo
        second = context
        third = githubOwner
        fourth = githubBranch
        fifth = callback
    }

    constructor(apiClient: PersonalizeApiClient?, userId: String?, request: PersonalizeRequest?, uiHandler: Handler?, listener:PersonalizeApiClient.OnCompleteListener?){
        // request lands in second and userId in third; branch 8 swaps them back when calling
        // PersonalizeApiClient.b.
        kind = 8
        first = apiClient
        second = request
        third = userId
        fourth = uiHandler
        fifth = listener
    }

    /**
     * Used for every kind without a typed constructor; kind comes last, and the caller must match
     * each slot to the type its branch casts.
     */
    constructor(first:Any?, second:Any?, third:Any?, fourth:Any?, fifth:Any?, kind:Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    override fun run() {
        when(kind){
            0 -> {
                val this_ = first as ALInMobiCustomMediationAdapter
                val activity = second as Context
                val parameters = third as String
                val serverParameters = fourth as JSONObject
                val listener = fifth as MaxAdapter.OnCompletionListener
                ALInMobiCustomMediationAdapter.c(this_, activity, parameters, serverParameters, listener)
            }
            // Slots pass straight through in order, so the caller must store cohort, context,
            // list, latch and configuration in that sequence.
            1 -> {
                Atom.l(
                    first as ConfigCohort,
                    second as Context,
                    third as List<String>,
                    fourth as CountDownLatch,
                    fifth as Configuration
                )
            }
            2 -> {
                val `this` = first as DatabaseManager
                val db = second as SQLiteDatabase
                val tableNames = third as Array<String>
                val migrations = fourth as Array<Runnable>
                val error = fifth as AtomConsumer
                DatabaseManager.d(`this`, db, tableNames, migrations , error)
            }
            3 -> {
                // Track and listener are cast as nullable; handler, config and condition variable
                // must be present.
                val audioTrack = first as AudioTrack?
                val listener = second as AudioSink.Listener?
                val handler = third as Handler
                val audioTrackConfig = fourth as AudioSink.AudioTrackConfig
                val releasingConditionVariable = fifth as ConditionVariable
                // The finally block runs whether flush or release succeeds or throws, so the
                // notification, the condition-variable call and the counter decrement all happen
                // on every run.
                try {
                    audioTrack!!.flush()
                    audioTrack.release()
                } finally {
                    // The callback is posted only while the handler's looper thread is alive;
                    // otherwise it is skipped rather than queued to a thread that will never run
                    // it.
                    if (listener != null && handler.looper.thread.isAlive
                    ) {
                        handler.post(CallbackTask(22, listener, audioTrackConfig))
                    }
                    releasingConditionVariable.c()
                    // j0 is a shared count guarded by h0's monitor, and the run that brings it to
                    // zero shuts down i0 and clears it. For example, with j0 at 2 the first run
                    // leaves 1 and keeps i0, and the second run reaches 0 and tears it down.
                    synchronized(DefaultAudioSink.h0) {
                        if (--DefaultAudioSink.j0 == 0) {
                            DefaultAudioSink.i0!!.shutdown()
                            DefaultAudioSink.i0 = null
                        }
                    }
                }
            }

            4 -> {
                // Reads second, third, first, fourth, fifth, undoing the kind-4 constructor's
                // reordering so MLManager.a gets context, owner, repo, branch, callback.
                MLManager.a(second as Context, third as String, first as String, fourth as String, fifth as MLManager.DownloadCallback)
            }
            5 -> {
                val `this` = first as MediationServiceImpl
                val adapter = second as com.applovin.impl.t2
                val adapterSpec = third as com.applovin.impl.mediation.h
                val activity = fourth as Activity
                val listener = fifth as com.applovin.impl.mediation.ads.a.a
                MediationServiceImpl.d(`this`, adapter, adapterSpec, activity, listener)
            }
            6 -> {
                MraidJsLoader.a(
                    first as MraidJsLoader.DownloadResultListener,
                    second as AdPayload,
                    third as PathProvider,
                    fourth as Downloader,
                    fifth as VungleThreadPoolExecutor
                )
            }
            7 -> {
                // Expected slot order is the URL, the result holder, the JSON key, the lock, and a
                // Condition from that lock on which another thread waits.
                val urlAddress = first as URL
                val urlHolder = second as ResultHolder
                val key = third as String
                val lock = fourth as ReentrantLock
                val condition = fifth as Condition

                val urlConnection = urlAddress.openConnection() as HttpURLConnection
                try {
                    // The whole body is read as text with CharsetHolder.charset and parsed as a
                    // JSON object, and only the value under key is kept; a connection or read
                    // failure, or invalid JSON, throws and is caught below.
                    val response = urlConnection.inputStream
                    val responseStreamReader = InputStreamReader(response, CharsetHolder.charset)
                    val json =
                        PictureQueries.readText(BufferedReader(responseStreamReader, DEFAULT_BUFFER_SIZE))
                    urlConnection.inputStream.close()
                    urlHolder.value = JSONObject(json).optString(key)
                } catch (e: Exception) {
                    Log.d(
                        Preconditions::class.java.name,
                        e.message
                            ?: "Error getting public key"
                    )
                } finally {
                    // Signalling sits in finally so the waiter wakes on success and failure alike.
                    // The lock is held around signal() as Condition requires, and only one waiter
                    // is woken.
                    urlConnection.disconnect()
                    lock.lock()
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            8 -> {
                // userId comes from third and request from second, matching where the typed
                // constructor stored them.
                val apiClient = first as PersonalizeApiClient
                val userId = third as String
                val request = second as PersonalizeRequest
                val uiHandler = fourth as Handler
                val listener = fifth as PersonalizeApiClient.OnCompleteListener
                PersonalizeApiClient.b(apiClient, userId, request, uiHandler, listener)
            }
            9 -> {
                // The repository instance comes first, then the item list and three strings passed
                // in the order the static helper takes them.
                val `this` = first as SmaatoSdkRepository
                val items = second as List<String>
                val publisherId = third as String
                val adSpaceId = fourth as String
                val userAgent = fifth as String
                SmaatoSdkRepository.c(`this`, items, publisherId, adSpaceId, userAgent)
            }
            10 -> {
                // Slot order is the instance, the second object, the handler, the callback object,
                // then the WebView.
                val `this` = first as com.inmobi.media.a2
                val w = second as com.inmobi.media.V1
                val handler = third as Handler
                val callback = fourth as com.inmobi.media.b2
                val view = fifth as WebView
                com.inmobi.media.a2.a(`this`, w, handler, callback, view)
            }
            11 -> {
                // Slot order is the instance, lifecycle, ad, parent view group, then activity.
                val `this` = first as com.applovin.impl.h2
                val lifecycle = second as Lifecycle
                val appLovinAd = third as AppLovinAd
                val parent = fourth as ViewGroup
                val activity = fifth as Activity

                com.applovin.impl.h2.b(`this`, lifecycle, appLovinAd, parent, activity)
            }
            else -> {
                // Any kind outside 0 to 11, including negative values, lands here. Only the root
                // view may be null; the other four slots must hold the types cast below.
                val `this` = first as com.applovin.impl.z0
                val windowRootView = second as View?
                val backgroundView = third as FrameLayout
                val viewTreeObserver = fourth as ViewTreeObserver
                val globalLayoutAction = fifth  as GlobalLayoutAction

                com.applovin.impl.z0.e(`this`, windowRootView, backgroundView, viewTreeObserver, globalLayoutAction)
            }
        }
    }



}
