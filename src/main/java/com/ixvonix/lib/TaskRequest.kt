/*
 * Runs one of many unrelated callbacks from a single class: the constructor stores three untyped
 * slots plus a caseId, and each interface method casts those slots to whatever the selected case
 * needs. The Rx subscribe cases restore or fetch save-game data, share images, prepare painting
 * bitmaps and load task lists. apply, execute and get serve a SQLite event store: they insert
 * events with chunked payloads, read them back and assemble metrics. call handles the download
 * queue, and the then/onSuccess methods serve Firebase token, config and snapshot tasks. Some
 * cases build further TaskRequest instances, such as the case 17 insert run by execute and the
 * case 7 handler built by case 6.
 */
package com.ixvonix.lib

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import com.applovin.impl.mediation.MediationServiceImpl
import com.bluelinelabs.logansquare.LoganSquare
import com.google.android.gms.games.SnapshotsClient
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.model.SaveGameAchievementData
import com.norsalix.art.model.SaveGameAdTicketData
import com.norsalix.art.model.SaveGameBaseData
import com.norsalix.art.model.SaveGameDeviceInfo
import com.norsalix.art.model.SaveGameDiamondData
import com.norsalix.art.model.SaveGameExecuteData
import com.norsalix.art.model.SaveGameGiftData
import com.norsalix.art.model.SaveGameHintData
import com.norsalix.art.model.SaveGameMyWorkData
import com.norsalix.art.model.SaveGameResourceData
import com.norsalix.art.model.SaveGameSettingsData
import com.norsalix.art.model.SaveGameSharedPreferenceData
import com.norsalix.art.model.SaveGameUnlockTaskData
import com.norsalix.art.request.CommonApi
import com.norsalix.art.request.ResultData
import com.smaato.sdk.core.log.Logger
import com.smaato.sdk.core.util.Either
import com.smaato.sdk.video.ad.VideoAdViewFactory
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder
import com.smaato.sdk.video.vast.model.VastScenario
import com.smaato.sdk.video.vast.parser.ParseResult
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerCreator
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Request
import com.verve.atom.sdk.database.AtomDB
import com.verve.atom.sdk.models.UsageModel
import com.verve.atom.sdk.utils.fi.AtomConsumer
import androidx.media3.common.AdViewProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import io.bidmachine.media3.exoplayer.hls.HlsInterstitialsAdsLoader
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import retrofit2.Response
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Shared callback object; [caseId] selects which of the captured operations it runs.
 */
@Suppress("UNCHECKED_CAST")
class TaskRequest(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val caseId: Int
) : AtomConsumer<Any>, StoreFunction, Continuation<Any?, Any?>, ListenerSet.Event<AnalyticsListener>,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.TextTrackInfo>, DependencyProvider, SuccessContinuation<Any?, Any?>, Consumer<Any>,
    com.applovin.impl.g4.a, OnSuccessListener<Any?>, GuardedWork, CompletableOnSubscribe, NonNullConsumer<Any>,
    com.tonyodev.fetch2core.Func<Any?> {

    /**
     * A load error for the analytics listeners under caseId 3: the event time first, the load info,
     * load data and cancel flag together second, the IOException third.
     */
    constructor(primary: AnalyticsListener.EventTime, primary1: LoadEventInfo, primary2: MediaLoadData, secondary: IOException, tertiary: Boolean) : this(
        primary,
        arrayOf(primary1, primary2, tertiary),
        secondary,
        3
    )

    /**
     * Only caseId 14 takes the first branch. Every other caseId falls into the else branch, so its
     * slots must hold the types cast there or the call fails with ClassCastException. In both
     * branches the incoming value is passed on as a String.
     */
    override fun a(o: Any?) {
        when (caseId) {
            14 -> {
                MediationServiceImpl.c(
                    primary as MediationServiceImpl,
                    secondary as com.applovin.impl.mediation.h,
                    tertiary as com.applovin.impl.g4,
                    o as String
                )
            }
            else -> {
                MediationServiceImpl.f(
                    primary as MediationServiceImpl,
                    secondary as com.applovin.impl.q2,
                    tertiary as com.applovin.impl.mediation.ads.a.a_2,
                    o as String
                )
            }
        }
    }

    /**
     * Each branch must call emitter.onComplete() or emitter.onError() on every path it wants to finish.
     * Case 23 skips both when the emitter is cancelled.
     */
    @Throws(IOException::class)
    override fun subscribe(emitter: CompletableEmitter) {
        // Cases 20 to 25 are listed explicitly, and any other caseId runs the task-list download
        // in the else branch.
        when (caseId) {
            20 -> {
                // The count of 2 pairs with the two fetchSavedData calls below, which share this
                // latch and get the indexes 0 and 1. await returns only once the count reaches
                // zero, so both saved values are in their MutableRef slots before completion is
                // signalled.
                val latch = CountDownLatch(2)
                val context = primary as Context
                CacheMap.fetchSavedData(
                    context,
                    "type_hint",
                    SavedDataLatch(secondary as MutableRef, latch, 0)
                )
                CacheMap.fetchSavedData(
                    context,
                    "type_diamond",
                    SavedDataLatch(tertiary as MutableRef, latch, 1)
                )
                try {
                    // await blocks the subscribing thread. If that thread is interrupted, the
                    // InterruptedException is passed to onError and onComplete is not called.
                    latch.await()
                    emitter.onComplete()
                } catch (e: InterruptedException) {
                    emitter.onError(e)
                }
            }
            21 -> {
                // The data may be null. A null value, or one that matches none of the checks,
                // applies nothing and still reaches onComplete.
                val saveGameBaseData = primary as SaveGameBaseData?
                val context = secondary as Context
                // These are independent if checks rather than else-if, so their order fixes the
                // order of application. An object that is an instance of several of these types
                // would be applied once for each type it matches.
                if (saveGameBaseData is SaveGameHintData) {
                    saveGameBaseData.applyToLocal(context)
                }
                if (saveGameBaseData is SaveGameDiamondData) {
                    saveGameBaseData.applyToLocal(context)
                }
                if (saveGameBaseData is SaveGameAdTicketData) {
                    saveGameBaseData.applyToLocal(context)
                }
                if (saveGameBaseData is SaveGameSettingsData) {
                    saveGameBaseData.applyToLocal(context)
                }
                if (saveGameBaseData is SaveGameAchievementData) {
                    saveGameBaseData.applyToLocal(context)
                }
                if (saveGameBaseData is SaveGameMyWorkData) {
                    saveGameBaseData.applyToLocal(context)
                }
                if (saveGameBaseData is SaveGameResourceData) {
                    saveGameBaseData.applyToLocal(context)
                }
                // Execute data is applied only when the tertiary slot holds the key
                // "type_execute". With any other key, including null, a SaveGameExecuteData object
                // is skipped.
                if ((tertiary as String?) == "type_execute") {
                    if (saveGameBaseData is SaveGameExecuteData) {
                        saveGameBaseData.applyToLocal(context)
                    }
                }
                if (saveGameBaseData is SaveGameGiftData) {
                    saveGameBaseData.applyToLocal(context)
                }
                if (saveGameBaseData is SaveGameSharedPreferenceData) {
                    saveGameBaseData.applyToLocal(context)
                }
                if (saveGameBaseData is SaveGameUnlockTaskData) {
                    saveGameBaseData.applyToLocal(context)
                }
                // Completion is signalled after all checks, whether or not any branch applied
                // data. An exception from applyToLocal escapes subscribe instead.
                emitter.onComplete()
            }
            22 -> {
                // The file path, activity and task are taken from the three slots. Only task.id
                // goes to the share call; the 112 and false arguments are passed through
                // unchanged.
                val filePath = primary as String
                val activity = secondary as FragmentActivity
                val task = tertiary as PaintingTask
                try {
                    // Any exception from building or sharing the file is sent to onError instead
                    // of escaping subscribe.
                    ShareUtils.shareImage(
                        activity,
                        File(filePath),
                        112,
                        task.id,
                        false
                    )
                    emitter.onComplete()
                } catch (e2: Exception) {
                    emitter.onError(e2)
                }
            }
            23 -> {
                // Prepares the painter's bitmaps for drawing. Flags are copied from the task
                // brief, the decoders or encrypted content are loaded, and then fullBitmap is
                // built from saved progress or from scratch.
                val ic1 = primary as ContourPainter
                val task = ic1.task
                val data = PaintingTaskManager.getBrief(task.id)
                // The brief comes from PaintingTaskManager first, then from TaskListLoader2. If
                // neither has it, showGray and blind both default to 0.
                val brief = data ?: TaskListLoader2.findBrief(task.id)
                ic1.showGray = brief?.showGray ?: 0
                ic1.blind = brief?.blind ?: 0
                val context = secondary as Context
                val listener = tertiary as PaintingLoadListener
                // When encrypted content exists, two jobs are launched on background scopes and
                // runBlocking joins both. setUp below therefore runs only after both jobs have
                // ended.
                if (PaintingTask.isContentCryptFileExist(context, task.id)) {
                    val c = DispatcherHolder.background
                    val d = ScopeFactory.create(c)
                    val ac =
                        Coroutines.launch(d, null, null, CryptContentJob(ic1, context, null), 3)
                    val ad = ScopeFactory.create(c)
                    val ac2 =
                        Coroutines.launch(ad, null, null, CryptContentCallbackJob(ic1, context, listener, null), 3)
                    Coroutines.runBlocking(JoinJobs(ac, ac2, null))
                } else {
                    val finishedImagePath =
                        task.getFinishedImagePath(context)
                    // Both decoders are opened separately on the same finished-image file, so each
                    // holds its own handle.
                    ic1.regionDecoder = android.graphics.BitmapRegionDecoder.newInstance(finishedImagePath, false)
                    ic1.scaledRegionDecoder = android.graphics.BitmapRegionDecoder.newInstance(finishedImagePath, false)
                    ic1.scaleX = ic1.getScaleX()
                    ic1.scaleY = ic1.getScaleY()
                    // If loadSvg returns false, ActivityTask case 5 is posted to the UI thread,
                    // but only while the activity is alive. If it returns true, the PDF is opened
                    // instead.
                    if (!ic1.loadSvg(context, task.id)) {
                        val activity: PaintingTaskActivity = listener.activity
                        if (Closer.isActivityAlive(activity)) {
                            activity.runOnUiThread(ActivityTask(activity, 5))
                        }
                    } else {
                        ic1.openPdf(context)
                    }
                }
                // setUp runs on both the encrypted and the plain path, after the decoders or
                // content jobs are in place.
                ic1.setUp(context)
                // inMutable lets the Canvas built at the end draw into decoded bitmaps. RGB_565 is
                // the starting config, and some branches below switch it to ARGB_8888 before
                // decoding.
                val options = BitmapFactory.Options()
                options.inMutable = true
                val config1 = Bitmap.Config.RGB_565
                options.inPreferredConfig = config1
                // These three paths are the saved progress images: the executed image, its RGB_565
                // copy and a temporary file. The branches below read them by existence.
                val executedFile = task.getExecutedPath(context)
                val file = File(executedFile)
                val executed565File = task.getExecuted565Path(context)
                val file2 = File(executed565File)
                val executedTmpPath = task.getExecutedTmpPath(context)
                val file3 = File(executedTmpPath)
                // If the emitter is disposed before this point, no bitmap is built and neither
                // onComplete nor onError is called.
                if (!emitter.isDisposed()) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (ic1.isSectionMode) {
                        // A leftover temporary file means the saved progress is incomplete
                        if (file3.exists()) {
                            file.delete()
                            file2.delete()
                            file3.delete()
                        }
                        // The RGB_565 file takes priority. Otherwise the executed file is decoded
                        // as ARGB_8888, and only when neither exists is a fresh bitmap built from
                        // the decoder's size.
                        if (file2.exists()) {
                            ic1.fullBitmap = BitmapFactory.decodeFile(
                                file2.path,
                                options
                            )
                        } else {
                            if (file.exists()) {
                                options.inPreferredConfig =
                                    Bitmap.Config.ARGB_8888
                                ic1.fullBitmap = BitmapFactory.decodeFile(
                                    file.path,
                                    options
                                )
                            } else {
                                // With no region decoder, fullBitmap keeps whatever value it had
                                // before, which may be null. The canvas step at the end skips a
                                // null bitmap.
                                val decoder = ic1.regionDecoder
                                if (decoder != null) {
                                    val executingWidth = task.getWidth(decoder.width)
                                    val executingHeight = task.getHeight(decoder.height)
                                    // In full colour the new ARGB_8888 bitmap is left unerased.
                                    // Otherwise an RGB_565 bitmap is filled with -1, the colour
                                    // int for opaque white.
                                    if (ImageUtils.useFullColor(context)) {
                                        ic1.fullBitmap =
                                            Bitmap.createBitmap(
                                                context.resources.displayMetrics,
                                                executingWidth,
                                                executingHeight,
                                                Bitmap.Config.ARGB_8888
                                            )
                                    } else {
                                        val bitmap =
                                            Bitmap.createBitmap(
                                                context.resources.displayMetrics,
                                                executingWidth,
                                                executingHeight,
                                                config1
                                            )
                                        ic1.fullBitmap = bitmap
                                        bitmap?.eraseColor(-1)
                                    }
                                    // In gray mode the finished image is drawn desaturated and
                                    // stretched to fill the whole bitmap, and the alpha_white
                                    // resource colour is laid over it. The source bitmap is
                                    // recycled after drawing.
                                    if (ic1.showGray == 1) {
                                        val finishImage = ic1.fullBitmap!!
                                        if (!finishImage.isRecycled) {
                                            val processedBitmap =
                                                task.getFinishImage(context)
                                            if (processedBitmap != null) {
                                                val canvas = Canvas(finishImage)
                                                val src = Rect(
                                                    0,
                                                    0,
                                                    processedBitmap.width,
                                                    processedBitmap.height
                                                )
                                                val dst = Rect(
                                                    0,
                                                    0,
                                                    finishImage.width,
                                                    finishImage.height
                                                )
                                                val paint = Paint()
                                                val cm = ColorMatrix()
                                                // A saturation of 0 makes the colour matrix map
                                                // every pixel to its gray value.
                                                cm.setSaturation(0f)
                                                paint.colorFilter =
                                                    ColorMatrixColorFilter(cm)
                                                canvas.drawBitmap(
                                                    processedBitmap,
                                                    src,
                                                    dst,
                                                    paint
                                                )
                                                val color =
                                                    context.resources.getColor(
                                                        ColorResources.alpha_white,
                                                        context.theme
                                                    )
                                                // drawColor uses the default source-over blend, so a
                                                // translucent colour lightens the gray image rather
                                                // than replacing it.
                                                canvas.drawColor(color)
                                                processedBitmap.recycle()
                                            }
                                        }
                                        ic1.fullBitmap = finishImage
                                    } else if (!ImageUtils.useFullColor(context)) {
                                        val finishImage = ic1.fullBitmap!!
                                        try {
                                            if (!finishImage.isRecycled) {
                                                val processedBitmap =
                                                    task.getFinishImage(context)
                                                if (processedBitmap != null) {
                                                    val canvas = Canvas(finishImage)
                                                    val src = Rect(
                                                        0,
                                                        0,
                                                        processedBitmap.width,
                                                        processedBitmap.height
                                                    )
                                                    val dst = Rect(
                                                        0,
                                                        0,
                                                        finishImage.width,
                                                        finishImage.height
                                                    )
                                                    val paint = Paint()
                                                    canvas.drawBitmap(
                                                        processedBitmap,
                                                        src,
                                                        dst,
                                                        paint
                                                    )
                                                    processedBitmap.recycle()
                                                    val paint2 = Paint(1)
                                                    paint2.color = -1
                                                    // Each path is shifted to the origin and the canvas
                                                    // is shifted by the same bounds, so the net position
                                                    // is unchanged. For example, a section with left 50
                                                    // is offset by -50 and translated by +50.
                                                    for (group in task.sectionGroupSet) {
                                                        for (section in group.sections as List<Section?>) {
                                                            if (section == null) continue
                                                            val bounds = section.bounds
                                                            val clip = android.graphics.Path(section.path)
                                                            clip.offset(
                                                                -bounds.left,
                                                                -bounds.top
                                                            )
                                                            canvas.translate(
                                                                bounds.left,
                                                                bounds.top
                                                            )
                                                            canvas.drawPath(
                                                                clip,
                                                                paint2
                                                            )
                                                            // Translating back restores the canvas origin for
                                                            // the next section. Without this step the offsets
                                                            // would pile up across sections.
                                                            canvas.translate(
                                                                -bounds.left,
                                                                -bounds.top
                                                            )
                                                            paint2.shader = null
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (e3: Exception) {
                                            // A failure while painting sections is reported as
                                            // non-fatal, and the partly drawn bitmap is still
                                            // stored.
                                            PaintingTaskManager.reportNonFatal(e3)
                                        }
                                        ic1.fullBitmap = finishImage
                                    }
                                    // Executed sections are repainted from the finished image
                                    // through the decoder. This overwrites the white or gray fill
                                    // only where the task marks a section as executed.
                                    if (task.executedSectionCount > 0) {
                                        ic1.hasExecutedSections = true
                                        val finishImage =
                                            ic1.fullBitmap!!
                                        val canvas = Canvas(finishImage)
                                        for (group in task.sectionGroupSet) {
                                            for (section in group.sections as List<Section?>) {
                                                if (section == null) continue
                                                if (task.isSectionExecuted(section)) {
                                                    val ratioW = ic1.scaleX
                                                    val ratioH = ic1.scaleY
                                                    val bounds = section.bounds
                                                    val options1 =
                                                        BitmapFactory.Options()
                                                    options1.inPreferredConfig =
                                                        Bitmap.Config.RGB_565
                                                    // Section bounds are scaled into decoder
                                                    // coordinates. For example, bounds 10..30 on x with
                                                    // scaleX 2.0 decode the range 20..60.
                                                    val regionBitmap =
                                                        decoder.decodeRegion(
                                                            Rect(
                                                                (bounds.left * ratioW).toInt(),
                                                                (bounds.top * ratioH).toInt(),
                                                                (bounds.right * ratioW).toInt(),
                                                                (bounds.bottom * ratioH).toInt()
                                                            ), options1
                                                        )
                                                    if (regionBitmap != null) {
                                                        val paint3 =
                                                            Paint(Paint.ANTI_ALIAS_FLAG)
                                                        // Unless the decoder keeps the task's size, the region is scaled back
                                                        // by the ratio. For example, a 40 px wide region
                                                        // with ratio 2.0 becomes 20 px, matching the section
                                                        // bounds.
                                                        if (ic1.isRegionDecoderUsable()) {
                                                            // The shader is sampled in the translated canvas
                                                            // space, so the region bitmap's top-left lines up
                                                            // with the section's bounds.left and bounds.top.
                                                            paint3.shader =
                                                                BitmapShader(
                                                                    regionBitmap,
                                                                    Shader.TileMode.REPEAT,
                                                                    Shader.TileMode.REPEAT
                                                                )
                                                        } else {
                                                            val s =
                                                                Bitmap.createScaledBitmap(
                                                                    regionBitmap,
                                                                    (regionBitmap.width / ratioW).toInt(),
                                                                    (regionBitmap.height / ratioH).toInt(),
                                                                    false
                                                                )
                                                            paint3.shader =
                                                                BitmapShader(
                                                                    s,
                                                                    Shader.TileMode.REPEAT,
                                                                    Shader.TileMode.REPEAT
                                                                )
                                                        }
                                                        val clip = android.graphics.Path(section.path)
                                                        clip.offset(
                                                            -bounds.left,
                                                            -bounds.top
                                                        )
                                                        canvas.translate(
                                                            bounds.left,
                                                            bounds.top
                                                        )
                                                        canvas.drawPath(
                                                            clip,
                                                            paint3
                                                        )
                                                        canvas.translate(
                                                            -bounds.left,
                                                            -bounds.top
                                                        )
                                                        // The shader is cleared after each section so the
                                                        // next section gets a fresh one.
                                                        paint3.shader = null
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Outside section mode everything is decoded as ARGB_8888. The order is
                        // the RGB_565 file, then the executed file, then the preview, and finally
                        // a rendered PDF page.
                        val config = Bitmap.Config.ARGB_8888
                        options.inPreferredConfig = config
                        when {
                            file2.exists() -> {
                                ic1.fullBitmap = BitmapFactory.decodeFile(
                                    file2.path,
                                    options
                                )
                            }
                            file.exists() -> {
                                ic1.fullBitmap = BitmapFactory.decodeFile(
                                    file.path,
                                    options
                                )
                            }
                            FileChecks.exists(
                                task.getPreviewPath(context)
                            ) -> {
                                ic1.fullBitmap = BitmapFactory.decodeFile(
                                    task.getPreviewPath(context),
                                    options
                                )
                            }
                            else -> {
                                val decoder = ic1.regionDecoder
                                val page = ic1.pdfPage
                                // Both the decoder and the PDF page are needed. If either is
                                // missing, fullBitmap is left unchanged.
                                if (decoder != null && page != null) {
                                    val bitmap =
                                        Bitmap.createBitmap(
                                            context.resources.displayMetrics,
                                            decoder.width,
                                            decoder.height,
                                            config
                                        )
                                    ic1.fullBitmap = bitmap
                                    bitmap?.eraseColor(-1)
                                    val finishImage = ic1.fullBitmap!!
                                    // The page is rendered onto the white-erased bitmap sized to
                                    // the decoder, with the two null arguments passed straight to
                                    // render.
                                    page.render(finishImage, null, null, 1)
                                }
                            }
                        }
                    }
                    // The elapsed time logged covers only the bitmap-building work since the start
                    // of the disposal-checked block.
                    Checks.logLongMessage(
                        System.currentTimeMillis() - currentTimeMillis,
                        "prepareDrawingResourcesAsync Generate executingBitmap takes ",
                        " ms",
                        "Ic1"
                    )
                    // A second disposal check means that an emitter cancelled during decoding gets
                    // neither a canvas nor onComplete.
                    if (!emitter.isDisposed()) {
                        val finishImage = ic1.fullBitmap
                        if (finishImage != null) {
                            // size and fullCanvas both follow the final bitmap. fullCanvas wraps
                            // that same bitmap, so later drawing through it changes fullBitmap
                            // directly.
                            val size = ic1.size
                            size.x = finishImage.width
                            size.y = finishImage.height
                            ic1.fullCanvas =
                                Canvas(finishImage)
                        }
                        emitter.onComplete()
                    }
                }
            }
            24 -> {
                // Writes the finished image, plus an overlay when its view is shown, to a cache
                // file and shares it. The open stream is kept in the MutableRef so the finally
                // block can close it.
                val activity = primary as TaskFinishedWithRecommendListActivity
                val zt = secondary as MutableRef
                val task = tertiary as PaintingTask
                try {
                    try {
                        // The cache file name is fixed, so each share overwrites the previous
                        // file.
                        val file = File(
                            activity.cacheDir,
                            "share.jpg"
                        )
                        zt.value =
                            FileOutputStream(file)
                        val bitmap = task.getFinishImage(activity)
                        // The copy is mutable ARGB_8888 so the watermark can draw on it. A null
                        // finished image throws at the non-null assertion, and the catch below
                        // passes that to onError.
                        val share = bitmap?.copy(
                            Bitmap.Config.ARGB_8888,
                            true
                        )!!
                        // The overlay is applied only while its
                        // view is shown.
                        val view: View? = activity.overlayView
                        if (view != null && view.visibility == View.VISIBLE) {
                            WatermarkHelper.addWatermark(
                                activity,
                                share
                            )
                        }
                        // PNG is lossless, so the quality value 90 has no effect on the output.
                        share.compress(
                            Bitmap.CompressFormat.PNG,
                            90,
                            zt.value!! as OutputStream
                        )
                        share.recycle()
                        val fos = zt.value as FileOutputStream?
                        fos?.flush()
                        // Sharing happens only after the compressed bytes are flushed, so the file
                        // is complete when it is handed over.
                        ShareUtils.shareImage(
                            activity,
                            file,
                            112,
                            task.id,
                            false
                        )
                        emitter.onComplete()
                    } catch (e4: Exception) {
                        emitter.onError(e4)
                    }
                } finally {
                    // The stream is closed on both the success path and the error path. An
                    // IOException from close propagates out of subscribe, which declares it.
                    val fos = zt.value as FileOutputStream?
                    fos?.close()
                }
            }
            // Works like case 22, except the id passed to the share call comes from the brief in
            // the tertiary slot.
            25 -> {
                val filePath = primary as String
                val activity = secondary as TaskFinishedWithRecommendListActivity
                val brief = tertiary as PaintingTaskBrief
                try {
                    ShareUtils.shareImage(
                        activity,
                        File(filePath),
                        112,
                        brief.id,
                        false
                    )
                    emitter.onComplete()
                } catch (e5: Exception) {
                    emitter.onError(e5)
                }
            }
            else -> {
                // execute() runs the Retrofit call on the current thread, so this branch blocks
                // until the response arrives. A network IOException propagates out of subscribe.
                val api: CommonApi = com.norsalix.art.request.RequestManager.INSTANCE.getCommonApi()
                val listKey = primary as String
                val response: Response<*> =
                    api.getPaintingTaskList(
                        listKey,
                        1,
                        Int.MAX_VALUE,
                        1,
                        false
                    )
                        .execute()
                if (response.isSuccessful) {
                    // The fetched briefs are appended to the list already held in the MutableRef,
                    // and that list is cached in taskLists under the tertiary key.
                    val zt = secondary as MutableRef
                    (zt.value as MutableList<Any?>).addAll(
                        (((response.body() as ResultData<*>?)!!.data) as PaintingTaskBriefList)
                            .fullList
                    )
                    TaskListLoader2.taskLists.put(tertiary as String, zt.value as List<PaintingTaskBrief>)
                    // For this one list key only, the ids of all briefs in the ref are stored as a
                    // string set in prefHalloweenIdSet.
                    if (listKey == "z8Z31hKTcV") {
                        val ids = (zt.value as Iterable<PaintingTaskBrief>).map { it.id }
                        Prefs.putStringSet("prefHalloweenIdSet", ids.toSet())
                    }
                } else {
                    emitter.onError(
                        RuntimeException("")
                    )
                }
                emitter.onComplete()
            }
        }
    }

    /**
     * Unpacks the array built by the secondary constructor: index 0 is the load info, index 1 is
     * the media data and index 2 is the cancel flag. The exception comes from the tertiary slot.
     */
    override fun invoke(listener: AnalyticsListener) {
        val load = secondary as Array<*>
        listener.onLoadError(
            primary as AnalyticsListener.EventTime,
            load[0] as LoadEventInfo,
            load[1] as MediaLoadData,
            tertiary as IOException,
            load[2] as Boolean
        )
    }

    /**
     * Cases 0, 10, 11, 13, 27 and 28 are listed explicitly, and every other caseId goes to
     * VideoAdViewFactory.a with the slots cast accordingly.
     */
    override fun accept(o: Any) {
        when (caseId) {
            0 -> {
                AtomDB.b(
                    primary as AtomDB,
                    secondary as UsageModel,
                    tertiary as AtomConsumer<Any?>,
                    o as Boolean
                )
            }
            10 -> {
                HlsInterstitialsAdsLoader.e(
                    primary as MediaItem,
                    secondary,
                    tertiary as AdViewProvider,
                    o as HlsInterstitialsAdsLoader.Listener
                )
            }
            28 -> {
                VastVideoPlayerCreator.a(
                    primary as VastVideoPlayerCreator,
                    secondary as Logger,
                    tertiary as NonNullConsumer<Any?>,
                    o as Either<Any?, Any?>
                )
            }
            11 -> {
                HlsInterstitialsAdsLoader.d(
                    primary as AdsMediaSource,
                    secondary,
                    tertiary as Timeline,
                    o as HlsInterstitialsAdsLoader.Listener
                )
            }
            27 -> {
                VastTreeBuilder.b(
                    primary as VastTreeBuilder,
                    secondary as NonNullConsumer<Any?>,
                    tertiary as Logger,
                    o as ParseResult<Any?>
                )
            }
            13 -> {
                // The dispatcher's upstream-discarded event, for the period it was raised for.
                (o as MediaSourceEventListener).onUpstreamDiscarded(
                    (primary as MediaSourceEventListener.EventDispatcher).windowIndex,
                    secondary as MediaSource.MediaPeriodId,
                    tertiary as MediaLoadData
                )
            }
            else -> {
                VideoAdViewFactory.a(
                    primary as VideoAdViewFactory,
                    secondary as VideoAdViewFactory.VideoPlayerListener,
                    tertiary as VastScenario,
                    o as Either<Any?, Any?>
                )
            }
        }
    }

    /**
     * Serves three SQLite event-store cases: 17 inserts one event, 18 reads events from a cursor
     * and any other caseId builds client metrics from a dropped-events cursor.
     */
    override fun apply(t: Any?): Any? {
        return when (caseId) {
            // Inserts one event together with its transport context, payload chunks and metadata.
            // execute runs this case inside store.runInTransaction.
            17 -> {
                val database = t as SQLiteDatabase
                val store = primary as SqliteEventStore
                // Storage is measured as page_size × page_count bytes. For example, a page size of
                // 4096 with 1000 pages gives 4,096,000 bytes, which is compared with
                // maxStorageBytes.
                val pageCount =
                    store.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val numberPages =
                    store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                val ca = secondary as StoredEvent
                val transportName = ca.transportName
                // At or above the limit, the event is recorded as dropped with CACHE_FULL and -1
                // is returned in place of a row id.
                if (numberPages >= config.maxStorageBytes) {
                    store.recordDropped(
                        1L,
                        DropReason.CACHE_FULL,
                        transportName
                    )
                    -1L
                } else {
                    val eb = tertiary as TransportTarget
                    // An existing transport context row is reused when one is found. Otherwise a
                    // new row is inserted, and its id becomes the event's context_id.
                    val existingId =
                        SqliteEventStore.findTransportContextId(
                            database,
                            eb
                        )
                    val length: Long
                    if (existingId != null) {
                        length = existingId
                    } else {
                        val contentValues = ContentValues()
                        contentValues.put("backend_name", eb.backendName)
                        contentValues.put("priority", Priorities.toValue(eb.priority))
                        // A new context starts with next_request_ms set to 0.
                        contentValues.put("next_request_ms", 0)
                        val extras = eb.extras
                        if (extras != null) {
                            // Extras are stored as Base64 text using flag 0, which is
                            // Base64.DEFAULT. Null extras leave the column out.
                            contentValues.put(
                                "extras",
                                Base64.encodeToString(
                                    extras,
                                    0
                                )
                            )
                        }
                        length = database.insert(
                            "transport_contexts",
                            null,
                            contentValues
                        )
                    }
                    val payload = ca.payload
                    val bytes = payload.bytes
                    val length2 = bytes.size
                    val limitBytes =
                        config.maxInlinePayloadBytes
                    // A payload exactly equal to the limit still counts as inline. Only larger
                    // payloads are split into chunks.
                    val inline =
                        length2 <= limitBytes
                    val contentValues2 = ContentValues()
                    contentValues2.put("context_id", length)
                    contentValues2.put("transport_name", transportName)
                    contentValues2.put("timestamp_ms", ca.timestampMs)
                    contentValues2.put("uptime_ms", ca.uptimeMs)
                    contentValues2.put("payload_encoding", payload.encoding.name)
                    contentValues2.put("code", ca.code)
                    contentValues2.put("num_attempts", 0)
                    contentValues2.put("inline", inline)
                    // A payload that is not inline leaves an empty array in the events row; its
                    // bytes go to event_payloads instead.
                    contentValues2.put(
                        "payload",
                        if (inline) bytes else ByteArray(0)
                    )
                    contentValues2.put("product_id", ca.productId)
                    contentValues2.put("pseudonymous_id", ca.pseudonymousId)
                    contentValues2.put("experiment_ids_clear_blob", ca.experimentIdsClear)
                    contentValues2.put("experiment_ids_encrypted_blob", ca.experimentIdsEncrypted)
                    val insert =
                        database.insert(
                            "events",
                            null,
                            contentValues2
                        )
                    // Payloads above the inline limit are split into sequential chunks
                    if (!inline) {
                        // For example, 2500 bytes with a 1000-byte limit gives ceil(2.5) = 3
                        // chunks: bytes 0..1000, 1000..2000 and 2000..2500, with sequence numbers
                        // 1, 2 and 3.
                        val chunkCount =
                            Math.ceil(
                                bytes.size.toDouble()
                                        / limitBytes
                            ).toInt()
                        for (i2 in 1..chunkCount) {
                            val args =
                                Arrays.copyOfRange(
                                    bytes,
                                    (i2 - 1) * limitBytes,
                                    Math.min(i2 * limitBytes, bytes.size)
                                )
                            val contentValues3 = ContentValues()
                            contentValues3.put("event_id", insert)
                            contentValues3.put("sequence_num", i2)
                            contentValues3.put("bytes", args)
                            database.insert(
                                "event_payloads",
                                null,
                                contentValues3
                            )
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row linked by the new
                    // event id.
                    for ((name, value) in Collections.unmodifiableMap(ca.metadata)) {
                        val contentValues4 = ContentValues()
                        contentValues4.put("event_id", insert)
                        contentValues4.put("name", name as String?)
                        val string3 = value as String?
                        contentValues4.put("value", string3)
                        database.insert(
                            "event_metadata",
                            null,
                            contentValues4
                        )
                    }
                    // Returns the events row id from insert. SQLiteDatabase.insert returns -1 if
                    // the row could not be inserted.
                    insert
                }
            }
            // Reads events from the cursor by fixed column positions: 0 id, 1 transport name, 2
            // timestamp, 3 uptime, 4 encoding, 5 payload, 6 code, 7 inline flag, 8 product, 9
            // pseudonymous id, 10 and 11 experiment blobs. The query must select its columns in
            // this order.
            18 -> {
                val rawQuery = t as Cursor
                val store = primary as SqliteEventStore
                while (rawQuery.moveToNext()) {
                    val eventId = rawQuery.getLong(0)
                    val inline =
                        rawQuery.getInt(7) != 0
                    val builder = StoredEventBuilder()
                    builder.metadata = HashMap<Any?, Any?>()
                    // A null transport name throws NullPointerException and stops reading the rest
                    // of the cursor.
                    val string4 = rawQuery.getString(1)
                        ?: throw NullPointerException("Null transportName")
                    builder.transportName = string4
                    builder.timestampMs = rawQuery.getLong(2)
                    builder.uptimeMs = rawQuery.getLong(3)
                    if (inline) {
                        // A null encoding name falls back to the store's default encoding. The
                        // same rule is repeated in the chunked branch.
                        val encodingName = rawQuery.getString(4)
                        val byString =
                            if (encodingName == null)
                                SqliteEventStore.defaultEncoding
                            else
                                PayloadEncoding(encodingName)
                        val bytes = rawQuery.getBlob(5)
                        builder.payload = EncodedPayload(
                            byString,
                            bytes
                        )
                    } else {
                        val encodingName = rawQuery.getString(4)
                        val byString =
                            if (encodingName == null)
                                SqliteEventStore.defaultEncoding
                            else
                                PayloadEncoding(encodingName)
                        // Chunks are ordered by sequence_num, so joining them in cursor order
                        // restores the original byte order written by case 17.
                        val rawQuery2 =
                            store.database().query(
                                "event_payloads",
                                arrayOf("bytes"),
                                "event_id = ?",
                                arrayOf(eventId.toString()),
                                null,
                                null,
                                "sequence_num"
                            )
                        // Two passes join the chunks: the first sums their sizes and the second
                        // copies each one in turn. For example, chunks of 1000, 1000 and 500 bytes
                        // fill offsets 0, 1000 and 2000 of a 2500-byte array.
                        val payloadBytes = try {
                            val list = ArrayList<ByteArray>()
                            var totalSize = 0
                            while (rawQuery2.moveToNext()) {
                                val blob = rawQuery2.getBlob(0)
                                list.add(blob)
                                totalSize += blob.size
                            }
                            val joined =
                                ByteArray(totalSize)
                            var offset = 0
                            for (index in 0 until list.size) {
                                val bArr2 =
                                    list[index]
                                System.arraycopy(bArr2, 0, joined, offset, bArr2.size)
                                offset += bArr2.size
                            }
                            joined
                        } finally {
                            // The chunk cursor is closed even if reading or copying throws.
                            rawQuery2.close()
                        }
                        builder.payload = EncodedPayload(
                            byString,
                            payloadBytes
                        )
                    }
                    // Nullable columns are copied only when not null, leaving the builder's
                    // defaults otherwise.
                    if (!rawQuery.isNull(6)
                    ) {
                        builder.code = rawQuery.getInt(6)
                    }
                    if (!rawQuery.isNull(8)
                    ) {
                        builder.productId = rawQuery.getInt(8)
                    }
                    if (!rawQuery.isNull(9)
                    ) {
                        builder.pseudonymousId = rawQuery.getString(9)
                    }
                    if (!rawQuery.isNull(10)
                    ) {
                        builder.experimentIdsClear = rawQuery.getBlob(10)
                    }
                    if (!rawQuery.isNull(11)
                    ) {
                        builder.experimentIdsEncrypted = rawQuery.getBlob(11)
                    }
                    // Each built event is wrapped with its row id and the shared tertiary target,
                    // then appended to the caller's list in the secondary slot.
                    val event = builder.build()
                    val target = tertiary as TransportTarget
                    (secondary as ArrayList<Any?>).add(
                        PersistedEvent(
                            eventId,
                            target,
                            event
                        )
                    )
                }
                // The result is delivered through the secondary list, so the return value is null.
                null
            }
            else -> {
                // Builds client metrics. Dropped counts are grouped by name from the cursor, then
                // the time window, storage usage and app name are added.
                val cursor = t as Cursor
                val store = primary as SqliteEventStore
                val map = secondary as HashMap<Any?, MutableList<Any?>>
                while (cursor.moveToNext()) {
                    val string5 = cursor.getString(0)
                    val reasonCode = cursor.getInt(1)
                    // Reason codes map as 0 unknown, 1 too old, 2 cache full, 3 too big, 4 max
                    // retries, 5 invalid payload and 6 server error. For example, code 4 gives
                    // MAX_RETRIES_REACHED, while code 9 logs a warning and becomes REASON_UNKNOWN.
                    val reason = if (reasonCode == 0
                    ) {
                        DropReason.REASON_UNKNOWN
                    } else if (reasonCode != 1
                    ) {
                        if (reasonCode != 2
                        ) {
                            if (reasonCode != 3
                            ) {
                                if (reasonCode != 4
                                ) {
                                    if (reasonCode != 5
                                    ) {
                                        if (reasonCode != 6
                                        ) {
                                            EventLog.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode)
                                            DropReason.REASON_UNKNOWN
                                        } else {
                                            DropReason.SERVER_ERROR
                                        }
                                    } else {
                                        DropReason.INVALID_PAYLOD
                                    }
                                } else {
                                    DropReason.MAX_RETRIES_REACHED
                                }
                            } else {
                                DropReason.PAYLOAD_TOO_BIG
                            }
                        } else {
                            DropReason.CACHE_FULL
                        }
                    } else {
                        DropReason.MESSAGE_TOO_OLD
                    }
                    val count = cursor.getLong(2)
                    // Rows with the same name in column 0 are collected into one list, so a name
                    // can carry several counts with different reasons.
                    if (!map.containsKey(string5)) {
                        map[string5] = ArrayList()
                    }
                    map[string5]!!.add(
                        DroppedEventCount(
                            count,
                            reason
                        )
                    )
                }
                val holder = tertiary as SlotHolder
                // Groups are added in HashMap iteration order, so the order of the resulting
                // groups is not tied to cursor order.
                for ((key, value) in map) {
                    val unmodifiableList = Collections.unmodifiableList(value)
                    val string6 = key as String?
                    (holder.third as ArrayList<Any?>).add(
                        DroppedEventGroup(
                            string6,
                            unmodifiableList
                        )
                    )
                }
                // The time window is read through another store transaction, using the store
                // clock's current time.
                holder.second =
                    store.runInTransaction(
                        TimeWindowQuery(
                            store.clock.time
                        )
                    ) as TimeWindow
                val pageCount =
                    store.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val usedBytes =
                    store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                // The maximum comes from StoreConfig.DEFAULT here, while case 17 compares against
                // store.config.
                val maxBytes = StoreConfig.DEFAULT.maxStorageBytes
                holder.fourth =
                    StorageMetrics(
                        StorageUsage(usedBytes, maxBytes)
                    )
                // The four holder slots are filled in the order second, third, fourth and first,
                // and ClientMetrics reads all four. Any slot left unset would fail its cast.
                holder.first = store.appNameSupplier.get() as String
                ClientMetrics(
                    holder.second as TimeWindow,
                    Collections.unmodifiableList(holder.third as ArrayList<Any?>),
                    holder.fourth as StorageMetrics,
                    holder.first as String
                )
            }
        }
    }

    /**
     * Case 6 checks the download queue before enqueuing, and any other caseId handles the enqueue
     * result that case 6 arranges.
     */
    override fun call(o: Any?) {
        when (caseId) {
            // A queued download matches the request only when its id, url and e0() equal the
            // request's n, l and m fields. Downloads that do not match are skipped.
            6 -> {
                val request2 = primary as Request
                val listener = secondary as DownloadListener
                val taskId = tertiary as String
                val list = o as List<Download>
                AppLog.debug(
                    "J90",
                    "getDownloads downloadList " + list.size + " "
                )
                // The first matching download decides the outcome. Downloading and completed
                // states return early, and any other state is removed before a fresh enqueue.
                for (download in list) {
                    if (download.id != request2.n
                        || download.url != request2.l
                        || download.e0() != request2.m
                    ) {
                        continue
                    }
                    val status = download.status
                    // Status 2 (DOWNLOADING) means the download is still in progress. Only the
                    // listener is attached and nothing is re-enqueued.
                    if (status == 2) {
                        AppLog.debug("J90", "Already in download queue and Status: DOWNLOADING, need to add listener")
                        FetchDownloader.enqueueWithListener(request2, listener)
                        return
                    }
                    // Status 4 (COMPLETED) counts as already finished. The record is removed and
                    // onDownloaded is reported without downloading again.
                    if (status == 4) {
                        AppLog.debug("J90", "onCompleted id: " + download.id + ", downloaded before")
                        FetchDownloader.fetcher.remove(download.id)
                        listener.onDownloaded(taskId)
                        return
                    }
                    // Any status other than 2 or 4, such as failed or paused, removes the old
                    // record and breaks out to restart from scratch.
                    AppLog.debug("J90", "Already in download queue and Status: " + com.tonyodev.fetch2.Status.valueOf(download.status) + ". remove and restart")
                    FetchDownloader.fetcher.remove(download.id)
                    break
                }
                // This point is reached when nothing matched or a stale match was removed. The
                // listener is attached, and then the request is enqueued.
                AppLog.debug("J90", "Start downloading request.id = " + request2.n + ", taskId " + taskId)
                FetchDownloader.enqueueWithListener(request2, listener)
                val fetch = FetchDownloader.fetcher
                // The case 7 TaskRequest built here routes the enqueue result. The action is
                // posted to the fetcher's worker handler while holding its lock.
                val callback = DownloadTaskCallback(24, request2, taskId)
                val errorCallback = DownloadErrorCallback(11)
                val requests = listOf(request2)
                val resultCallback = TaskRequest(fetch, errorCallback, callback, 7)
                synchronized(fetch.lock) {
                    fetch.workerHandler.post(
                        MultiVariantAction(requests, fetch, errorCallback, resultCallback, 2)
                    )
                }
            }
            else -> {
                // Only the first enqueue result is checked. An error posts ResultRunnable case 9
                // to the error callback, success posts case 10 to the task callback, and an empty
                // list posts CallbackRunnable 28. All of these run on the UI handler.
                val list = o as List<*>
                val fetch = primary as DownloadClient
                val errorCallback = secondary as DownloadErrorCallback
                val handler = fetch.uiHandler as Handler
                if (!(list.isEmpty())) {
                    val asset =
                        list.first() as EnqueueResult
                    if (asset.error != DownloadErrorType.NONE) {
                        handler.post(
                            ResultRunnable(9, errorCallback, asset)
                        )
                    } else {
                        handler.post(
                            ResultRunnable(10, tertiary as DownloadTaskCallback, asset)
                        )
                    }
                } else {
                    handler.post(
                        CallbackRunnable(
                            errorCallback,
                            28
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs a raw query and adds the open cursor to tracker.cursors before returning it. The cursor
     * is not closed here.
     */
    override fun get(): Any? {
        val tracker = primary as QueryTracker
        val sql = secondary as String
        val selectionArgs = tertiary as Array<String>?
        val rawQuery: Cursor = tracker.database.db.rawQuery(sql, selectionArgs)
        tracker.cursors.add(rawQuery)
        return rawQuery
    }

    /**
     * The listener argument is ignored; the result comes from the config task in the secondary
     * slot. A null result publishes nothing, and a ConfigException is logged while listening
     * continues.
     */
    override fun onSuccess(o: Any?) {
        val configTask = secondary as Task<*>
        val subscriber = tertiary as RolloutsSubscriber
        val holder = primary as SlotHolder
        try {
            val result = configTask.result as ConfigContainer?
            if (result != null) {
                val state = (holder.second as RolloutsStateFactory).create(result)
                (holder.third as Executor).execute(PublishRolloutsTask(subscriber, state, 1))
            }
        } catch (ib: ConfigException) {
            Log.w(
                "FirebaseRemoteConfig",
                "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
                ib
            )
        }
    }

    /**
     * Persists a fetched token and returns it as a completed task. The write holds the store's
     * lock and uses commit, so it finishes before the token check below.
     */
    override fun then(o: Any?): Task<Any?> {
        val messaging = primary as FirebaseMessaging
        val scope = secondary as String
        val entry = tertiary as TokenEntry?
        val token = o as String
        val store = FirebaseMessaging.c(messaging.c)
        val app = messaging.a
        app.checkNotDeleted()
        // The default app uses an empty prefix. For example, scope S under the default app writes
        // the key "|T|S|*", while other apps prefix the key with their persistence key.
        val appId = if ("[DEFAULT]" == app.name
        ) ""
        else
            app.persistenceKey()
        val version = messaging.i.a()
        synchronized(store) {
            val encoded = TokenEntry.encode(System.currentTimeMillis(), token, version)
            // If encoding returns null, nothing is written, but the token is still compared and
            // returned.
            if (encoded != null) {
                val editor = (store.prefs as SharedPreferences).edit()
                editor.putString("$appId|T|$scope|*", encoded)
                editor.commit()
            }
        }
        // messaging.e is called only when there was no previous entry or the token changed. A
        // repeated token skips it.
        if (entry == null || token != entry.token
        ) {
            messaging.e(token)
        }
        return Tasks.forResult<Any?>(token)
    }

    override fun then(task: Task<Any?>): Any? {
        when (caseId) {
            // Opens the config update stream only if both prerequisite tasks succeeded. The auth
            // token task is checked before the installation id task, so its failure message wins
            // when both fail.
            2 -> {
                val client = primary as ConfigStreamClient
                val task1 = secondary as Task<*>
                val task2: Task<*>
                if (!task1.isSuccessful) {
                    task2 = Tasks.forException<Any?>(
                        ConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            task1.exception
                        )
                    )
                } else {
                    val task3 = tertiary as Task<*>
                    if (!task3.isSuccessful) {
                        task2 = Tasks.forException<Any?>(
                            ConfigClientException(
                                "Firebase Installations failed to get installation ID for config update listener connection.",
                                task3.exception
                            )
                        )
                    } else {
                        // The connection gets request properties from the installation id and auth
                        // token. An IOException while opening it returns a failed task instead of
                        // throwing.
                        val connection = try {
                            var url: URL? = null
                            try {
                                url = URL(client.buildUrl(client.endpoint))
                            } catch (e1: MalformedURLException) {
                                Log.e("FirebaseRemoteConfig", "URL is malformed")
                            }
                            val opened = url!!.openConnection() as HttpURLConnection
                            val authToken = (task1.result as AuthToken).token
                            client.setRequestProperties(opened, task3.result as String, authToken)
                            opened
                        } catch (e1: IOException) {
                            return Tasks.forException<Any?>(
                                ConfigClientException("Failed to open HTTP stream connection", e1)
                            )
                        }
                        task2 = Tasks.forResult(connection)
                    }
                }
                return task2
            }
            // Activates fetched config. A failed or null fetch yields FALSE, and a fetched stamp
            // equal to the active one yields FALSE without writing.
            9 -> {
                val activator = primary as RemoteConfigClient
                val contents = secondary as Task<*>
                val task2: Task<*>
                if (contents.isSuccessful && contents.result != null) {
                    val eqVar = contents.result as ConfigContainer
                    val result2 = tertiary as Task<*>
                    if (result2.isSuccessful) {
                        val other = result2.result as ConfigContainer?
                        if (other != null && eqVar.stamp.equals(other.stamp)) {
                            return Tasks.forResult(java.lang.Boolean.FALSE)
                        }
                    }
                    // A new config is stored in the activated cache, and ActivationContinuation
                    // runs on the activator's executor when that write finishes.
                    val newTask =
                        activator.activatedCache.put(eqVar)
                    val ngb =
                        ActivationContinuation(
                            activator
                        )
                    task2 = newTask.continueWith(
                        activator.executor,
                        ngb
                    )
                } else {
                    task2 = Tasks.forResult(java.lang.Boolean.FALSE)
                }
                return task2
            }
            else -> {
                // Reads a save-game snapshot. The primary slot is the type key that selects the
                // model class; the secondary value is only logged.
                val str = primary as String
                val str2 = secondary as String
                val result = task.result as SnapshotsClient.DataOrConflict<*>?
                val snapshot = result?.data as Snapshot?
                val ioConsumer = tertiary as SaveGameCallback
                try {
                    val raw =
                        snapshot?.snapshotContents?.readFully()
                    // A missing result, snapshot or contents reads as an empty string, which
                    // selects the default object for the type below.
                    val data = if (raw != null) String(raw, Charsets.UTF_8) else ""
                    AppLog.debug(
                        "com.ixvonix.lib.Gw0",
                        "fetchSavedData, $str $str2, data: '$data'"
                    )
                    // Keys missing from this table, such as "type_execute", map to null, so a
                    // non-blank save under such a key gives null data.
                    val logFrames: Class<out SaveGameBaseData>?
                    logFrames = when (str) {
                        "type_shared_preference" -> SaveGameSharedPreferenceData::class.java
                        "type_hint" -> SaveGameHintData::class.java
                        "type_diamond" -> SaveGameDiamondData::class.java
                        "type_ad_ticket" -> SaveGameAdTicketData::class.java
                        "type_settings" -> SaveGameSettingsData::class.java
                        "type_achievement" -> SaveGameAchievementData::class.java
                        "type_my_work" -> SaveGameMyWorkData::class.java
                        "type_device_info" -> SaveGameDeviceInfo::class.java
                        "type_gift" -> SaveGameGiftData::class.java
                        "type_unlock_task" -> SaveGameUnlockTaskData::class.java
                        else -> null
                    }

                    // An empty save falls back to the default data of that type
                    val saveGameBaseData: SaveGameBaseData?
                    if (data.isBlank()) {
                        when (str) {
                            "type_hint" -> {
                                saveGameBaseData = SaveGameHintData()
                            }
                            "type_diamond" -> {
                                saveGameBaseData = SaveGameDiamondData()
                            }
                            "type_ad_ticket" -> {
                                saveGameBaseData = SaveGameAdTicketData()
                            }
                            "type_settings" -> {
                                saveGameBaseData = SaveGameSettingsData()
                            }
                            "type_achievement" -> {
                                saveGameBaseData = SaveGameAchievementData()
                            }
                            "type_my_work" -> {
                                saveGameBaseData = SaveGameMyWorkData()
                            }
                            "type_device_info" -> {
                                saveGameBaseData = SaveGameDeviceInfo()
                            }
                            "type_gift" -> {
                                saveGameBaseData = SaveGameGiftData()
                            }
                            "type_shared_preference" -> {
                                saveGameBaseData = SaveGameSharedPreferenceData()
                            }
                            "type_unlock_task" -> {
                                saveGameBaseData = SaveGameUnlockTaskData()
                            }
                            else -> {
                                saveGameBaseData = null
                            }
                        }
                    } else if (logFrames != null) {
                        // LoganSquare parses the JSON into the selected class. An IOException from
                        // parsing is caught below and goes to onError.
                        saveGameBaseData = LoganSquare.parse(data, logFrames)
                    } else {
                        saveGameBaseData = null
                    }

                    // onSuccess receives null for unknown keys. A parse IOException goes to onError
                    // instead.
                    ioConsumer.onSuccess(saveGameBaseData)

                } catch (e: IOException) {
                    ioConsumer.onError(e)
                }

                // The result is reported through the callback, so the task's return value is just
                // Unit.
                return Unit
            }
        }
    }

    /**
     * Logs at level 3, which is Log.DEBUG, then inserts the event through a case 17 TaskRequest
     * inside a transaction. The returned row id is discarded before the scheduler is called for
     * the target.
     */
    override fun execute(): Any? {
        val ax = primary as PersistEventJob
        val store = ax.store as SqliteEventStore
        val gVar = secondary as TransportTarget
        val cVar =
            tertiary as StoredEvent
        val s = EventLog.tag("SQLiteEventStore")
        if (Log.isLoggable(s, 3)) {
            Log.d(
                s,
                "Storing event with priority=" + gVar.priority + ", name=" + cVar.transportName + " for destination " + gVar.backendName
            )
        }
        (store.runInTransaction(TaskRequest(
            store,
            cVar,
            gVar,
            17
        )) as Long).toLong()
        // The schedule call happens even when case 17 returned -1 because the store was full.
        ax.scheduler.schedule(
            gVar,
            1,
            false
        )
        return null
    }

    /**
     * Passes the parameters, the two strings and the track group arguments straight to
     * DefaultTrackSelector.a to build the text track list.
     */
    override fun create(i: Int, group: TrackGroup, iss: IntArray): List<DefaultTrackSelector.TextTrackInfo> {
        return DefaultTrackSelector.a(
            primary as DefaultTrackSelector.Parameters,
            secondary as String,
            tertiary as String,
            i,
            group,
            iss
        )
    }
}
