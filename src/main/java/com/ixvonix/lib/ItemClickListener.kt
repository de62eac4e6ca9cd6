/*
 * Routes callbacks from many unrelated interfaces to one wrapped object, chosen per instance by an
 * integer kind and stored in target, so each method casts target to the type it expects and then
 * delegates to it or updates it. The main paths are RxJava results published into LiveData
 * resources, a Matroska element handler that fills an MkvExtractor's track, block, cue and seek
 * state, ID3 tag peeking, store price display for a promotion activity, and Coil memory cache key
 * building and lookup. Every method assumes the instance was built with the kind and target its
 * cast needs, and a mismatch fails at the cast. The Matroska callbacks share state on the
 * extractor, so values set by startMasterElement and integerElement shape what binaryElement reads
 * later.
 */
package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import coil.EventListener
import coil.decode.DataSource
import coil.decode.DecodeUtils
import coil.key.Keyer
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.request.Options
import coil.request.SuccessResult
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import coil.util.Logger
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import androidx.media3.common.ColorInfo
import androidx.media3.common.Metadata
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.metadata.id3.Id3Decoder
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.norsalix.art.activity.HalloweenPromotionStoreActivity
import com.norsalix.art.activity.HintsStoreBaseActivity
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.norsalix.art.tasklist.LibraryTaskData
import com.tonyodev.fetch2.database.DownloadInfo
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.plugins.RxJavaPlugins
import java.io.EOFException
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import okio.source

/**
 * Implements every listener interface so one instance can be handed to any of them; which methods
 * do useful work depends on kind and on the runtime type of target.
 */
class ItemClickListener : MediaViewListener, ResourceFetcher, PriceUpdateListener, Continuation<Any?, Any?>,
    ReloadListener, TaskItemCallbacks, SingleObserver<Any>, ResultListener2, LogoutCallback,
    MetadataPeeker, EbmlElementHandler, OnUserEarnedRewardListener, EventSender {
    /**
     * Selects the branch in methods that switch on it: 17 takes the task-list path in onSuccess, 8
     * the GIF path in onError and onComplete, 19 the login path in notifyDismissed. It is fixed by
     * the constructor.
     */
    val kind: Int
    /**
     * The wrapped object that each method casts to its own expected type; it is never checked
     * first, so a null or differently typed value fails at the cast.
     */
    val target: Any?

    constructor(`object`: Any?, kind: Int) {
        this.kind = kind
        this.target = `object`
    }

    /**
     * Kind 11 starts a new HandlerThread named after value and keeps a Handler on its looper;
     * start must come before looper is read, because getLooper waits for a started thread to
     * prepare its looper and returns null for an unstarted one.
     */
    constructor(value: String) {
        this.kind = 11
        val handlerThread = HandlerThread("BlockCanary-$value")
        handlerThread.start()
        target = Handler(handlerThread.looper)
    }

    /**
     * Kind 13 gets a 10-byte ParsableByteArray, the scratch buffer readId3Metadata reads each tag
     * header into; any other kind gets a new StandardArtwork that addDefinition adds to.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            13 -> ParsableByteArray(10)
            else -> StandardArtwork()
        }
    }

    /**
     * Kind 29 wraps the image loader core that findCachedResult and computeCacheKey read their
     * memory cache and keyers from.
     */
    constructor(c: ImageLoaderCore, logger: Logger?) {
        this.kind = 29
        this.target = c
    }

    private fun onDisposableAttached(disposable: Disposable) {
    }

    private fun onDisposableDetached(disposable: Disposable) {
    }

    private fun onDisposableReleased(disposable: Disposable) {
    }

    /**
     * The error is posted to the dispatcher's handler (media3's audio renderer event dispatcher).
     * When the dispatcher has no handler, it is only logged.
     */
    fun onAudioSinkError(e: Exception) {
        androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = target as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher
        dispatcher.audioSinkError(e)
    }

    /**
     * Requires the StandardArtwork target created by the single-argument constructor with a kind
     * other than 13; the add result is passed straight to Results.check.
     */
    fun addDefinition(definition: ArtworkDefinition) {
        Results.check((target as StandardArtwork).add(definition))
    }

    /**
     * Kind 17 receives a library task list and publishes it only when it differs from the current
     * one; any other kind treats t as a PaintingTaskBriefList and always publishes it as SUCCESS.
     */
    override fun onSuccess(t: Any) {
        when (this.kind) {
            17 -> {
                val list = t as List<*>
                val resource = target as LibraryTaskListResource
                // The previous list comes from the LiveData's current state; with no state yet
                // oldList is null, the comparison is skipped and the new list is always published.
                val state = resource.taskListLiveData.getValue() as ResourceState2?
                val oldList =
                    if (state != null) state.data as List<*>? else null

                // An unchanged list is not published again
                if (oldList != null && list.size == oldList.size) {
                    // Items are compared in order by key, name in the current default language,
                    // preview image, achievement and channel list. The first difference publishes the whole
                    // list. Equal sizes with every item matching, including two empty lists,
                    // publish nothing and leave taskListUpdated untouched.
                    var index = 0
                    var changed = false
                    for (item in list) {
                        val taskData = item as LibraryTaskData
                        val oldData = oldList[index] as LibraryTaskData
                        if (oldData.getKey() == taskData.getKey() &&
                            oldData.getLocalizedName(Locale.getDefault().language) ==
                            taskData.getLocalizedName(Locale.getDefault().language) &&
                            oldData.getImgPreview() == taskData.getImgPreview() &&
                            oldData.getAchievement() == taskData.getAchievement() &&
                            oldData.getChannelList() == taskData.getChannelList()
                        ) {
                            // index walks oldList in step with the iteration over list; equal
                            // sizes guarantee it stays in range.
                            index++
                            continue
                        }
                        changed = true
                        break
                    }
                    if (!changed) {
                        return
                    }
                }
                // The flag is set only when a list is actually published, and before setValue,
                // which notifies active observers synchronously, so they already see it as true.
                LibraryState.taskListUpdated = true
                resource.taskListLiveData.setValue(ResourceState2(LoadState.SUCCESS, list, null))
            }

            else -> {
                // No change check on this path: every result replaces the painting list value.
                val paintingTaskBriefList = t as PaintingTaskBriefList
                (target as PaintingListResource).liveData.setValue(ResourceState2(LoadState.SUCCESS, paintingTaskBriefList, null))
            }
        }
    }

    /**
     * Kinds 8 and 16 log and then republish their existing cached list as SUCCESS, so observers
     * get the previous data instead of an error; kind 17 only logs and leaves its LiveData
     * untouched; any other kind publishes ERROR carrying the throwable's message and no data.
     */
    override fun onError(e: Throwable) {
        when (this.kind) {
            8 -> {
                DebugLog.error("yh0", "filterGifr onError", e)
                val resource = target as GifListResource
                resource.liveData.setValue(ResourceState2(LoadState.SUCCESS, resource.gifInfoList, null))
            }

            16 -> {
                DebugLog.error("tu0", "filterBanner onError", e)
                val resource = target as BannerListViewModel
                resource.bannerState.setValue(ResourceState2(LoadState.SUCCESS, resource.bannerList, null))
            }

            17 -> {
                DebugLog.error(
                    "LibraryTaskListResource",
                    "filterTaskList onError", e
                )
            }

            else -> {
                (target as PaintingListResource).liveData.setValue(ResourceState2(LoadState.ERROR, null, e.message))
            }
        }
    }

    /**
     * Only the painting list path keeps the Disposable, storing it as the resource's subscription;
     * it is cast to AtomicReference, so d must also be one or the cast throws.
     */
    override fun onSubscribe(d: Disposable) {
        when (this.kind) {
            8, 16, 17 -> {

            }

            else -> {
                (target as PaintingListResource).subscription = d as AtomicReference<*>
            }
        }
    }

    /**
     * Follows a single-create flow: the observer receives the emitter through onSubscribe before
     * the source runs, so it can dispose early, and then target, a SingleOnSubscribe, pushes its
     * outcome into the emitter. A throw from the source is turned into onError or a plugin error
     * below.
     */
    fun subscribe(observer: ResultObserver) {
        val emitter = Emitter(observer)
        observer.onSubscribe(emitter)
        try {
            (target as io.reactivex.SingleOnSubscribe<Any>).subscribe(emitter)
        } catch (t: Throwable) {
            // Fatal throwables are handed to Exceptions.throwIfFatal before anything else is done
            // with them.
            Exceptions.throwIfFatal(t)
            if (emitter.get() !== DisposableHelper.DISPOSED) {
                // getAndSet decides the race for disposal. The observer gets onError only if this
                // call is the one that moved the emitter to DISPOSED. When the emitter was already
                // disposed, the error goes to RxJavaPlugins instead.
                val previous = emitter.getAndSet(DisposableHelper.DISPOSED) as Disposable?
                if (previous !== DisposableHelper.DISPOSED) {
                    try {
                        (emitter.downstream as ResultObserver).onError(t)
                    } finally {
                        // previous is whatever the emitter held before the swap; it is disposed
                        // after the observer was told, and also when onError itself throws, thanks
                        // to finally.
                        previous?.dispose()
                    }
                    return
                }
            }
            // Reached when the emitter was already disposed, either before the check above or
            // because a competing getAndSet won.
            RxJavaPlugins.onError(t)
        }
    }

    /**
     * Both fetch methods forward their arguments unchanged to the target ResourceFetcher and
     * return its result.
     */
    override fun fetch(urls: String?, options: ArrayList<MutableMap.MutableEntry<out Any, out Any>>?): FetchResult? {
        return (target as ResourceFetcher).fetch(urls, options)
    }

    override fun fetchAll(urls: String?, options: ArrayList<MutableMap.MutableEntry<out Any, out Any>>?): FetchResult? {
        return (target as ResourceFetcher).fetchAll(urls, options)
    }

    override fun onBriefSelected(brief: PaintingTaskBrief?) {

    }

    /**
     * The dialog-backed callbacks (color, undo, zoom, start) forward to the dialog's listener and
     * do nothing when that listener is null.
     */
    override fun onColorSelected(color: Int, brief: PaintingTaskBrief?) {
        (target as RecommendListDialog).listener?.onColorSelected(color, brief)
    }

    /**
     * Forwards the hint to the listener, logs analytics for the chosen brief and for the brief the
     * dialog was opened from, then marks the dialog as closed and dismisses it.
     */
    override fun onHintUsed(backingScaleFactor: Int, brief: PaintingTaskBrief) {
        val dialog = target as RecommendListDialog
        dialog.listener?.onHintUsed(backingScaleFactor, brief)
        val bundle = Bundle()
        // cardName carries the chosen brief's id, and from fixes the entry point as a long press.
        bundle.putString("cardName", brief.id)
        bundle.putString("from", "longpress")
        Analytics.logEvent(bundle, "RecommendList_Image_onClick")
        // The second event is logged only when the dialog has a sourceBrief; this refers to that
        // brief, not the chosen one.
        dialog.sourceBrief?.run {
            val bundle1 = Bundle()
            bundle1.putString("cardName", this.id)
            Analytics.logEvent(bundle1, "ListLongPress_Image_onClick")
        }
        // The static flag is cleared before dismissal; dismissAllowingStateLoss avoids the
        // exception a plain dismiss throws once the host has saved its state.
        RecommendListDialog.isShowing = false
        dialog.dismissAllowingStateLoss()
    }

    override fun onPointPicked(brief: PaintingTaskBrief?, point: Point?) {
        // Delegates to TaskItemHandler and does not use target at all.
        TaskItemHandler.handlePointPicked(brief, point)
    }

    override fun onPaintingFinished(
        volumes: IntArray?,
        brief: PaintingTaskBrief?,
        paintingTime: Int,
        isSacred: Boolean,
        image: Bitmap?,
        channelLayout: Boolean
    ) {
    }

    override fun onBriefChanged(brief: PaintingTaskBrief, cancelLastTask: Boolean) {

    }

    override fun onTouchViews(leftHandMode: Boolean, topView: View?, bottomView: View?) {

    }

    override fun onUndo() {
        (target as RecommendListDialog).listener?.onUndo()
    }

    override fun onRedo() {

    }

    override fun onReset() {

    }

    override fun onZoom(x: Float, y: Float) {
        (target as RecommendListDialog).listener?.onZoom(x, y)
    }

    /**
     * Forwards to the target ReloadListener.
     */
    override fun onReload() {
        (target as ReloadListener).onReload()
    }

    /**
     * Kind 19 resets the login state on a FragmentActivity target to NONE; any other kind passes
     * the dismissal on to the LogoutDialogFragment's callback, if it has one.
     */
    override fun notifyDismissed() {
        val target = this.target
        when (this.kind) {
            19 -> {
                LoginManager.setState(target as FragmentActivity, "NONE")
            }

            else -> {
                (target as LogoutDialogFragment).callback?.notifyDismissed()
            }
        }
    }

    override fun onStart() {
        (target as RecommendListDialog).listener?.onStart()
    }

    /**
     * Turns the Bundle result of a registration Task into a token string, or throws an IOException
     * that says why no token came back.
     */
    override fun then(it: Task<Any?>): Any {
        // getResult rethrows a task failure that is an IOException as it is; a successful task
        // with a null Bundle counts as the service being unavailable.
        val result: Bundle = it.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // registration_id takes precedence over unregistered; whichever is present first is
        // returned unchanged.
        var token = result.getString("registration_id")
        if (token != null) {
            return token
        } else {
            token = result.getString("unregistered")
            if (token != null) {
                return token
            }
        }
        val err = result.getString("error")
        // An error of RST becomes INSTANCE_ID_RESET; any other error text becomes the exception
        // message itself.
        if ("RST" == err) {
            throw IOException("INSTANCE_ID_RESET")
        } else if (err != null) {
            throw IOException(err)
        }
        // A Bundle with neither a token nor an error is logged with a fresh Throwable for its
        // stack trace and reported as SERVICE_NOT_AVAILABLE.
        val errorMsg = result.toString()
        Log.w(
            "FirebaseInstanceId",
            "Unexpected response: $errorMsg",
            Throwable()
        )
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    /**
     * Reaches the downloader through the holder's handler, which must be a FetchHandlerImpl, then
     * calls createRequest with GET and deletes the task files for info.b from the downloader's
     * storage.
     */
    fun handleDownload(info: DownloadInfo) {
        val downloader = ((target as DownloadManagerHolder).handler as FetchHandlerImpl).downloader
        AppContextHolder.createRequest(info, "GET")
        AppContextHolder.deleteTaskFiles(info.b, downloader.storage)
    }

    /**
     * Sends the session event over the transport named FIREBASE_APPQUALITY_SESSION with JSON
     * encoding; the transformer is a TaggedCallback2 built on this instance with tag 13, and the
     * payload is scheduled at DEFAULT priority with a ScheduleCallback tagged 11.
     */
    override fun sendAppQualityEvent(event: SessionEvent) {
        val factory = (this.target as DependencyProvider).get() as TransportFactory
        val encoding = EncodingName("json")
        val transformer = TaggedCallback2(this, 13)
        factory.getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .schedule(EventPayload(event, EventPriority.DEFAULT, null), ScheduleCallback(11))
    }

    /**
     * Passes the reward's amount and type to the loader's listener; nothing happens when no
     * listener is set.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (target as RewardedAdLoader).rewardListener?.onReward(item.amount, item.type)
    }

    /**
     * Kind 8 republishes the GIF resource's current list as SUCCESS; every other kind assumes a
     * BannerListViewModel target and republishes its banner list.
     */
    override fun onComplete() {
        when (this.kind) {
            8 -> {
                val resource = target as GifListResource
                resource.liveData.setValue(ResourceState2(LoadState.SUCCESS, resource.gifInfoList, null))
            }

            else -> {
                val resource = target as BannerListViewModel
                resource.bannerState.setValue(ResourceState2(LoadState.SUCCESS, resource.bannerList, null))
            }
        }
    }

    /**
     * Encodes t as JSON into an in-memory writer using the object encoders, value encoders,
     * fallback encoder and null-handling flag from the target configuration.
     */
    fun serializeToString(t: Any?): String {
        val writer = StringWriter()
        try {
            val config = this.target as JsonEncoderConfig
            val valueWriter = JsonValueWriter(
                writer,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            valueWriter.add(t)
            // finish and flush run before the writer is read so all written text has reached the
            // StringWriter.
            valueWriter.finish()
            valueWriter.jsonWriter.flush()
        } catch (e: IOException) {
            // whatever was written before the failure is returned
        }
        return writer.toString()
    }

    /**
     * Peeks the ID3 tags that follow each other at the current read position, decodes only the
     * first, and leaves the peek position just past all of them so the caller can peek what
     * follows without rereading the tags.
     */
    override fun readId3Metadata(input: PeekableInput, predicate: Id3Decoder.FramePredicate?): Metadata? {
        val scratch = target as ParsableByteArray
        var result: Metadata? = null
        var totalLength = 0
        while (true) {
            try {
                // A tag header is ten bytes; an input with fewer bytes left ends the scan, which
                // also covers an empty input.
                input.peekFully(scratch.data, 0, 10, false)
            } catch (eof: EOFException) {
                break
            }
            scratch.setPosition(0)
            // "ID3" tag header
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the version and flags bytes, leaving the four-byte size next.
            scratch.skipBytes(3)
            // A synchsafe integer uses 7 bits per byte, so size bytes 00 00 02 01 give 2 × 128 + 1
            // = 257 payload bytes and a tagSize of 267.
            val payloadSize = scratch.readSynchSafeInt()
            val tagSize: Int = payloadSize + 10
            // Only the first tag is copied whole and decoded with the given frame predicate; later
            // tags are only stepped over by advancing the peek position past their payloads.
            if (result == null) {
                val tag = ByteArray(tagSize)
                // The already peeked header fills the first 10 bytes and the payload is peeked
                // after it, since the peek position already stands just past the header.
                System.arraycopy(scratch.data, 0, tag, 0, 10)
                input.peekFully(tag, 10, payloadSize, false)
                result = Id3Decoder(predicate).decode(tag, tagSize)
            } else {
                input.advancePeek(payloadSize, false)
            }
            totalLength += tagSize
        }
        // The peek position is reset and advanced by totalLength so it ends just after every tag
        // found; with no tag it ends at 0.
        input.peekPosition = 0
        input.advancePeek(totalLength, false)
        return result
    }

    /**
     * Writes store prices into the promotion activity's views, one SKU id per map entry; ids not
     * listed here leave all views unchanged.
     */
    override fun applyPrices(map: HashMap<String, SkuPrice>) {
        for ((key, value) in map) {
            val activity = target as HalloweenPromotionStoreActivity
            when (key) {
                "5.99usd_50hints" -> {
                    activity.hintsPlan50Action.text = value.formattedPrice
                }

                "4.99usd_unlimitedhint", "9.99usd_unlimitedhints", "6.99usd_unlimitedhints_xmas",
                "3.99usd_unlimitedhints" -> {
                    if (key == "9.99usd_unlimitedhints") {
                        activity.unlimitedAction.text = value.formattedPrice
                        var originUnitPrice = ""
                        // USD prices show a fixed string resource as the original price; other
                        // currencies compute it from the price amount and the key's multiplier.
                        if (value.priceCurrencyCode == "USD") {
                            originUnitPrice =
                                activity.getString(R.string.promotion_store_unlimited_hints_original_price_USD)
                        } else {
                            val multiplier = when (key) {
                                "9.99usd_unlimitedhints" -> 3.0f
                                "6.99usd_unlimitedhints_xmas" -> 4.29f
                                "3.99usd_unlimitedhints" -> 3.0f
                                else -> 1.0f
                            }
                            // priceAmountMicros holds the price in millionths of the currency
                            // unit; a null amount gives 0.
                            val micros = value.priceAmountMicros
                            val unitPrice: Float = multiplier * (if (micros != null) micros / 1000000L else 0L)
                            val currencyStr = value.priceCurrencyCode
                            try {
                                // Formats in the device locale but with the SKU's currency; an
                                // unknown currency code makes Currency.getInstance throw, which
                                // leaves originUnitPrice empty.
                                val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
                                formatter.currency = Currency.getInstance(currencyStr)
                                originUnitPrice = formatter.format(unitPrice)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        activity.unlimitedOriginalPrice?.text = originUnitPrice
                        // An empty result, as left by the catch above, falls back to the USD
                        // string resource.
                        if (TextUtils.isEmpty(originUnitPrice)) {
                            activity.unlimitedOriginalPrice?.text =
                                activity.getString(R.string.promotion_store_unlimited_hints_original_price_USD)
                        }
                    }
                }

                "4.99usd_week" -> {
                    activity.weekPriceNormal?.text = value.formattedPrice
                    activity.weekPriceSelected?.text = value.formattedPrice
                }

                "4.99usd_week_discount" -> {
                    // This SKU only changes the week views when sFlag is set; otherwise it is
                    // ignored.
                    if (HintsStoreBaseActivity.sFlag) {
                        val micros = value.priceAmountMicros
                        // Converts micros to whole units and keeps two decimals by truncation:
                        // 4,999,000 micros gives 4.999, ×100 and toInt give 499, so 4.99. Values
                        // of 0.1 or less are left as they are.
                        var oldPrice = if (micros != null) micros / 1E6f else 0.0f
                        if (oldPrice > 0.1) {
                            oldPrice = (oldPrice * 100).toInt() / 100.0f
                        }
                        val originIap = value.priceCurrencyCode ?: ""
                        val originPrice = HalloweenPromotionStoreActivity.formatPrice(activity, originIap, oldPrice)
                        activity.weekPriceNormal?.text = originPrice
                        activity.weekPriceSelected?.text = originPrice
                    }
                }

                "9.99usd_month_discount" -> {
                    // With sFlag the month views show the truncated price through formatPrice plus
                    // a per-day line; without it they show the store's formattedPrice.
                    if (HintsStoreBaseActivity.sFlag) {
                        var oldPrice = 0.0f
                        val micros = value.priceAmountMicros
                        if (micros != null) {
                            oldPrice = micros / 1E6f
                        }
                        if (oldPrice > 0.1) {
                            oldPrice = (oldPrice * 100).toInt() / 100.0f
                        }
                        val originIap = value.priceCurrencyCode ?: ""
                        val originPrice = HalloweenPromotionStoreActivity.formatPrice(activity, originIap, oldPrice)
                        activity.monthPriceNormal.text = originPrice
                        activity.monthPriceSelected.text = originPrice
                        if (value.priceAmountMicros != null) {
                            activity.monthPriceNormalDay?.visibility = View.VISIBLE
                            activity.monthPriceSelectedDay?.visibility = View.VISIBLE
                            // The per-day price divides priceAmountMicros / 1000000L by 30.0 and
                            // prints two decimals in the default locale; 30,000,000 micros gives
                            // "1.00", shown with its currency inside the one_day string.
                            val dayPrice = String.format(
                                Locale.getDefault(), "%.2f",
                                value.priceAmountMicros!! / 1000000L / 30.0
                            )
                            activity.monthPriceNormalDay?.text = activity.resources.getString(
                                R.string.one_day, PriceText.withCurrency(value.priceCurrencyCode, dayPrice)
                            )
                            activity.monthPriceSelectedDay?.text = activity.resources.getString(
                                R.string.one_day, PriceText.withCurrency(value.priceCurrencyCode, dayPrice)
                            )
                        } else {
                            // Without an amount both per-day lines are hidden.
                            activity.monthPriceNormalDay?.visibility = View.GONE
                            activity.monthPriceSelectedDay?.visibility = View.GONE
                        }
                        StringBuilder(value.priceCurrencyCode ?: "").append(oldPrice).toString()
                    } else {
                        activity.monthPriceNormal.text = value.formattedPrice
                        activity.monthPriceSelected.text = value.formattedPrice
                    }
                }

                "6.99_remove_ads" -> {
                    // The remove-ads price is shown only when sFlag is set.
                    if (HintsStoreBaseActivity.sFlag) {
                        activity.removeAdAction?.text = value.formattedPrice
                    }
                }

                "89.99usd_year" -> {
                    // The %s%s pattern joins the formatted price and the yearly suffix with no
                    // separator; the same text goes to both price views and both description
                    // views.
                    val yearPrice = String.format(
                        Locale.getDefault(), "%s%s",
                        value.formattedPrice, activity.getString(R.string.yearly)
                    )
                    activity.tvYearlyNoAdPriceNormal?.text = yearPrice
                    activity.tvYearlyNoAdPriceSelected?.text = yearPrice
                    activity.tvYearlyNoAdDescNormal?.text = yearPrice
                    activity.tvYearlyNoAdDescSelected?.text = yearPrice
                }

                "59.99usd_year_discount" -> {
                    // With sFlag the year views show the truncated price, a plan description and a
                    // per-day line; without it they show formattedPrice and a description built
                    // from it.
                    if (HintsStoreBaseActivity.sFlag) {
                        var oldPrice = 0.0f
                        val micros = value.priceAmountMicros
                        if (micros != null) {
                            oldPrice = micros / 1E6f
                        }
                        if (oldPrice > 0.1) {
                            val factor = 100f
                            oldPrice = (oldPrice * factor).toInt() / factor
                        }
                        val originIap = value.priceCurrencyCode ?: ""
                        val finalOriginPrice =
                            HalloweenPromotionStoreActivity.formatPrice(activity, originIap, oldPrice)
                        activity.yearPriceNormal?.text = finalOriginPrice
                        activity.yearPriceSelected?.text = finalOriginPrice

                        val yearMicros = value.priceAmountMicros
                        // The plan description joins the currency code, the whole-unit amount and
                        // the yearly suffix with no separators, then passes that into the
                        // yearlyPriceValue string resource.
                        val originDayPrice = String.format(
                            Locale.getDefault(), "%s%s%s",
                            value.priceCurrencyCode,
                            if (yearMicros != null) yearMicros / 1000000L else null,
                            activity.getString(R.string.yearly)
                        )
                        activity.tvYearlyPlanDesc?.text = activity.getString(activity.yearlyPriceValue, originDayPrice)

                        if (value.priceAmountMicros != null) {
                            activity.yearPriceNormalDay?.visibility = View.VISIBLE
                            activity.yearPriceSelectedDay?.visibility = View.VISIBLE
                            // Same per-day rule as the month plan but over 365.0 days: 365,000,000
                            // micros gives "1.00".
                            val dayPrice = String.format(
                                Locale.getDefault(), "%.2f",
                                value.priceAmountMicros!! / 1000000L / 365.0
                            )
                            activity.yearPriceNormalDay?.text = activity.resources.getString(
                                R.string.one_day, PriceText.withCurrency(value.priceCurrencyCode, dayPrice)
                            )
                            activity.yearPriceSelectedDay?.text = activity.resources.getString(
                                R.string.one_day, PriceText.withCurrency(value.priceCurrencyCode, dayPrice)
                            )
                        } else {
                            activity.yearPriceNormalDay?.visibility = View.GONE
                            activity.yearPriceSelectedDay?.visibility = View.GONE
                        }
                        StringBuilder(value.priceCurrencyCode ?: "").append(oldPrice).toString()
                    } else {
                        activity.yearPriceNormal?.text = value.formattedPrice
                        activity.yearPriceSelected?.text = value.formattedPrice
                        activity.tvYearlyPlanDesc?.text =
                            activity.getString(activity.yearlyPriceValue, value.formattedPrice)
                    }
                }

                "29.99usd_unlimitedhints" -> {
                    if (key == "9.99usd_unlimitedhints") {
                        activity.unlimitedAction.text = value.formattedPrice
                    }
                }

                "5.99usd_removeads" -> {
                }

                "39.99usd_year_xmas" -> {
                    // Christmas yearly price goes unchanged to both its views.
                    activity.tvXmasYearPriceNormal?.text = value.formattedPrice
                    activity.tvXmasYearPriceSelected?.text = value.formattedPrice
                }

                "1.99usd_12hints" -> {
                    // The 12-hint price goes unchanged to its action view.
                    activity.hintsPlan12Action?.text = value.formattedPrice
                }

                "12.99usd_month" -> {
                    // Joins formattedPrice and the monthly suffix the same way the yearly plan
                    // does, for both monthly views.
                    val monthPrice = String.format(
                        Locale.getDefault(), "%s%s",
                        value.formattedPrice, activity.getString(R.string.monthly)
                    )
                    activity.tvMonthlyNoAdPriceNormal?.text = monthPrice
                    activity.tvMonthlyNoAdPriceSelected?.text = monthPrice
                }
            }
        }
    }

    /**
     * Kind 14 wraps the file stream in an okio Source; nothing is read from it here.
     */
    constructor(str: FileInputStream) {
        kind = 14
        this.target = str.source()
    }

    /**
     * Handles the start of a master element after checking the extractor output, resetting or
     * creating the state that later integerElement and binaryElement calls fill in; ids not listed
     * are ignored.
     */
    override fun startMasterElement(id: Int, contentPosition: Long, contentSize: Long) {
        val extractor = target as MkvExtractor
        Checks.notNull(extractor.extractorOutput)
        when (id) {
            // Clears the reference-block flag and the discard padding so values from an earlier
            // element of this id do not carry over.
            160 -> {
                extractor.blockHasReferenceBlock = false
                extractor.blockGroupDiscardPaddingNs = 0L
            }

            174 -> {
                // A new MkvTrack gets a default for every field later elements may set; -1 is the
                // default that the colour and projection mappings in integerElement keep when a
                // value has no match, while channel count, sample rate, luminance, flagDefault and
                // language get concrete values.
                val track = MkvTrack()
                track.width = -1
                track.height = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0f
                track.projectionPosePitch = 0.0f
                track.projectionPoseRoll = 0.0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.flagDefault = true
                track.language = "eng"
                // From here on assertInTrackEntry writes go to this track until the next one
                // replaces it.
                extractor.currentTrack = track
            }

            // Cleared so integerElement records only the first cluster position inside this cue
            // point.
            187 -> extractor.cuePointPositionSeen = false

            // Both set to -1 so the next seek entry starts with no id or position from the
            // previous one.
            19899 -> {
                extractor.seekEntryId = -1
                extractor.seekEntryPosition = -1L
            }

            // Both this id and the next require an open track entry and only set a flag on
            // currentTrack.
            20533 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.hasContentEncryption = true
            }

            21968 -> {
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.hasColorInfo = true
            }

            // Records where the segment content starts; seek entry positions read by
            // integerElement are offset by it. A second element with a different position is
            // rejected, while repeating the same position is accepted.
            408125543 -> {
                val current = extractor.segmentContentPosition
                if (current != -1L && current != contentPosition) {
                    throw MediaParseException.malformed(null, "Multiple Segment elements not supported")
                }
                extractor.segmentContentPosition = contentPosition
                extractor.segmentContentSize = contentSize
            }

            // Fresh cue lists, filled by the 179 and 241 branches of integerElement.
            475249515 -> {
                extractor.cueTimesUs = androidx.media3.common.util.LongArray()
                extractor.cueClusterPositions = androidx.media3.common.util.LongArray()
            }

            // Acts only while no seek map was sent: with cue seeking enabled and a known cues
            // position it sets seekForCues and sends nothing; otherwise it sends an unseekable map
            // with the known duration once, and seekMapSent blocks any repeat.
            524531317 -> {
                if (!extractor.seekMapSent) {
                    if (extractor.seekForCuesEnabled && extractor.cuesContentPosition != -1L) {
                        extractor.seekForCues = true
                    } else {
                        extractor.extractorOutput!!.seekMap(SeekMap.Unseekable(extractor.durationUs))
                        extractor.seekMapSent = true
                    }
                }
            }
        }
    }

    /**
     * Reads binary element content into extractor state. Ids 161 and 163 parse a block in stages
     * kept in blockState: 0 reads the track number, 1 reads timecode, flags and lace sizes, 2
     * writes samples. Because blockState, blockSampleIndex and the sizes live on the extractor, a
     * call that finds blockState nonzero continues with that block instead of reading a new
     * header. Other ids copy or skip their content into the current track or seek state, and an
     * unknown id is an error.
     */
    override fun binaryElement(id: Int, contentSize: Int, input: PeekableInput) {
        val extractor = target as MkvExtractor
        val tracks = extractor.tracks
        // Counts the block header bytes read into scratch so far: 4 after timecode, flags and
        // sample count, growing as lace size bytes are read.
        var headerSize = 4
        when (id) {
            161, 163 -> {
                val scratch = extractor.scratch
                if (extractor.blockState == 0) {
                    val varintReader = extractor.varintReader
                    // Reads the track number varint, keeping its byte length for the size
                    // arithmetic below, and resets the block duration before moving to state 1.
                    extractor.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                    extractor.blockTrackNumberLength = varintReader.length
                    extractor.blockDurationUs = -9223372036854775807L
                    extractor.blockState = 1
                    scratch.reset(0)
                }
                val track = tracks.get(extractor.blockTrackNumber) as MkvTrack?
                if (track == null) {
                    // Blocks for unknown tracks are skipped whole: the track number bytes were
                    // already consumed, so only the rest of contentSize is skipped, and the state
                    // returns to 0.
                    input.skipFully(contentSize - extractor.blockTrackNumberLength)
                    extractor.blockState = 0
                    return
                }
                checkNotNull(track.output)
                if (extractor.blockState == 1) {
                    // readScratch fills scratch up to the given total length, so 3 means two
                    // timecode bytes plus one flags byte.
                    extractor.readScratch(input, 3)
                    // bits 1-2 of the flags byte hold the lacing mode
                    val lacing = (scratch.data[2].toInt() and 6) shr 1
                    // Without lacing there is one sample, whose size is the content minus the
                    // track number bytes and the 3 header bytes.
                    if (lacing == 0) {
                        extractor.blockSampleCount = 1
                        var sizes = extractor.blockSampleSizes
                        // The sizes array is reused across blocks and only replaced when too
                        // small, growing to at least twice its old length.
                        if (sizes == null) {
                            sizes = IntArray(1)
                        } else if (sizes.size < 1) {
                            sizes = IntArray(Math.max(sizes.size * 2, 1))
                        }
                        extractor.blockSampleSizes = sizes
                        sizes[0] = contentSize - extractor.blockTrackNumberLength - 3
                    } else {
                        extractor.readScratch(input, 4)
                        // The fourth header byte holds the sample count minus one, so a byte of 2
                        // means 3 samples.
                        val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                        extractor.blockSampleCount = sampleCount
                        var sizes = extractor.blockSampleSizes
                        if (sizes == null) {
                            sizes = IntArray(sampleCount)
                        } else if (sizes.size < sampleCount) {
                            sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                        }
                        extractor.blockSampleSizes = sizes
                        // Lacing 2 splits the remaining bytes evenly: 300 bytes for 3 samples
                        // gives 100 each.
                        if (lacing == 2) {
                            val frameSize = contentSize - extractor.blockTrackNumberLength - 4
                            val count = extractor.blockSampleCount
                            sizes.fill(frameSize / count, 0, count)
                        } else if (lacing == 1) {
                            // Lacing 1 gives every size except the last as a run of bytes added
                            // together, where a byte of 255 continues the run: bytes 255, 255, 10
                            // give 520. The last sample takes whatever remains of contentSize
                            // after the header and the earlier sizes.
                            var index = 0
                            var totalSize = 0
                            var last: Int
                            while (true) {
                                last = extractor.blockSampleCount - 1
                                if (index >= last) {
                                    break
                                }
                                extractor.blockSampleSizes!![index] = 0
                                while (true) {
                                    val next = headerSize + 1
                                    extractor.readScratch(input, next)
                                    val byteValue = scratch.data[headerSize].toInt() and 0xff
                                    extractor.blockSampleSizes!![index] += byteValue
                                    val size = extractor.blockSampleSizes!![index]
                                    headerSize = next
                                    if (byteValue != 255) {
                                        totalSize += size
                                        index++
                                        break
                                    }
                                }
                            }
                            extractor.blockSampleSizes!![last] =
                                contentSize - extractor.blockTrackNumberLength - headerSize - totalSize
                        } else {
                            // lacing holds two bits, so 3 is the only value left here; the check
                            // rejects anything else.
                            if (lacing != 3) {
                                throw MediaParseException.malformed(null, "Unexpected lacing value: $lacing")
                            }
                            // Lacing 3 gives each size as a varint whose leading 1 bit marks its
                            // length; the first is an absolute size, and the last sample again
                            // takes the remainder of contentSize.
                            var index = 0
                            var totalSize = 0
                            var last: Int
                            while (true) {
                                last = extractor.blockSampleCount - 1
                                if (index >= last) {
                                    break
                                }
                                extractor.blockSampleSizes!![index] = 0
                                var next = headerSize + 1
                                extractor.readScratch(input, next)
                                // A zero first byte has no marker bit anywhere, so its length
                                // cannot be known and it is rejected.
                                if (scratch.data[headerSize].toInt() == 0) {
                                    throw MediaParseException.malformed(null, "No valid varint length mask found")
                                }
                                var bit = 0
                                var value: Long
                                while (true) {
                                    if (bit >= 8) {
                                        value = 0L
                                        headerSize = next
                                        break
                                    }
                                    // bit counts leading zero bits, so the varint spans bit + 1
                                    // bytes; the marker bit is masked off the first byte and the
                                    // following bytes are appended 8 bits at a time. Bytes 0x40
                                    // 0x05 give bit 1 and a value of 5.
                                    val mask = 1 shl (7 - bit)
                                    if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                        bit++
                                        continue
                                    }
                                    val end = next + bit
                                    extractor.readScratch(input, end)
                                    value = (scratch.data[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                    while (next < end) {
                                        value = (value shl 8) or (scratch.data[next].toInt() and 0xff).toLong()
                                        next++
                                    }
                                    // later sizes are signed differences to the previous one
                                    if (index > 0) {
                                        // The subtracted bias centres the range on zero: for one
                                        // byte (bit 0) it is 63, so a byte 0x81, value 1, becomes
                                        // a difference of -62.
                                        value -= (1L shl (bit * 7 + 6)) - 1L
                                    }
                                    headerSize = end
                                    break
                                }
                                // Values that do not fit an Int are rejected before narrowing.
                                if (value < Int.MIN_VALUE || value > Int.MAX_VALUE) {
                                    throw MediaParseException.malformed(null, "EBML lacing sample size out of range.")
                                }
                                var size = value.toInt()
                                val blockSizes = extractor.blockSampleSizes!!
                                // Each later size is the previous size plus the decoded
                                // difference; sizes 100 and then a difference of -62 give 38.
                                if (index != 0) {
                                    size += blockSizes[index - 1]
                                }
                                blockSizes[index] = size
                                totalSize += size
                                index++
                            }
                            extractor.blockSampleSizes!![last] =
                                contentSize - extractor.blockTrackNumberLength - headerSize - totalSize
                        }
                    }
                    val data = scratch.data
                    // The timecode is a signed 16-bit offset from the cluster: high byte
                    // sign-extended, low byte unsigned, so bytes FF FE give -2, which is scaled to
                    // microseconds and added to the cluster time.
                    val timecode = (data[1].toInt() and 0xff) or (data[0].toInt() shl 8)
                    val clusterTimecodeUs = extractor.clusterTimecodeUs
                    extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode.toLong()) + clusterTimecodeUs
                    // Flags become 1 when the track type is 2 or when, for id 163, the top bit of
                    // the flags byte is set; otherwise 0.
                    extractor.blockFlags =
                        if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                    // State 2 with sample index 0 means the header is complete and sample writing
                    // starts from the first sample.
                    extractor.blockState = 2
                    extractor.blockSampleIndex = 0
                }
                // For id 163 each sample is written and committed at once, its time offset by
                // index times the track's default sample duration converted from ns to µs: index 2
                // with 20,000,000 ns adds 40,000 µs.
                if (id == 163) {
                    while (extractor.blockSampleIndex < extractor.blockSampleCount) {
                        val written = extractor.writeSampleData(
                            input, track, extractor.blockSampleSizes!![extractor.blockSampleIndex], false
                        )
                        val blockTimeUs = extractor.blockTimeUs
                        extractor.commitSampleToOutput(
                            track,
                            extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs,
                            extractor.blockFlags,
                            written,
                            0
                        )
                        extractor.blockSampleIndex++
                    }
                    // Back to 0 so the next block starts with a fresh header.
                    extractor.blockState = 0
                    return
                }
                // For id 161 samples are written but not committed here; each slot of
                // blockSampleSizes is replaced by the value writeSampleData returns, and
                // blockState stays 2, which the 165 branch checks.
                while (extractor.blockSampleIndex < extractor.blockSampleCount) {
                    val sizes = extractor.blockSampleSizes!!
                    sizes[extractor.blockSampleIndex] =
                        extractor.writeSampleData(input, track, sizes[extractor.blockSampleIndex], true)
                    extractor.blockSampleIndex++
                }
            }

            165 -> {
                // Read only while a block is in state 2; the data is kept when blockAdditionalId
                // is 4 and the track codec is V_VP9, and skipped otherwise.
                if (extractor.blockState == 2) {
                    val track = tracks.get(extractor.blockTrackNumber) as MkvTrack?
                    if (extractor.blockAdditionalId == 4 && "V_VP9" == track!!.codecId) {
                        val additional = extractor.blockAdditionalData
                        additional.reset(contentSize)
                        input.readFully(additional.data, 0, contentSize, false)
                    } else {
                        input.skipFully(contentSize)
                    }
                }
            }

            16877 -> {
                extractor.assertInTrackEntry(id)
                val track = extractor.currentTrack
                val addIdType = track.blockAddIdType
                // Config bytes are kept only for the two add-id types that integerElement may have
                // stored on the track; any other type has its content skipped.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize)
                } else {
                    val bytes = ByteArray(contentSize)
                    track.dolbyVisionConfigBytes = bytes
                    input.readFully(bytes, 0, contentSize, false)
                }
            }

            // Stripped bytes are copied into a fresh array sized to the content.
            16981 -> {
                extractor.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                extractor.currentTrack.sampleStrippedBytes = bytes
                input.readFully(bytes, 0, contentSize, false)
            }

            18402 -> {
                // Here the bytes are read before the track-entry check, then wrapped as CryptoData
                // with mode 1 and zero encrypted and clear pattern blocks.
                val bytes = ByteArray(contentSize)
                input.readFully(bytes, 0, contentSize, false)
                extractor.assertInTrackEntry(id)
                extractor.currentTrack.cryptoData = TrackOutput.CryptoData(1, bytes, 0, 0)
            }

            21419 -> {
                // The id is right-aligned in a zeroed 4-byte buffer, so a 2-byte content AB CD
                // reads as 0x0000ABCD.
                val idBytes = extractor.seekEntryIdBytes
                idBytes.data.fill(0)
                input.readFully(idBytes.data, 4 - contentSize, contentSize, false)
                idBytes.setPosition(0)
                extractor.seekEntryId = idBytes.readUnsignedInt().toInt()
            }

            // Codec private data and projection data are each copied into a fresh array sized to
            // the content.
            25506 -> {
                extractor.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                extractor.currentTrack.codecPrivate = bytes
                input.readFully(bytes, 0, contentSize, false)
            }

            30322 -> {
                extractor.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                extractor.currentTrack.projectionData = bytes
                input.readFully(bytes, 0, contentSize, false)
            }

            else -> throw MediaParseException.malformed(null, "Unexpected id: $id")
        }
    }

    /**
     * Applies an integer element to the extractor: some ids only validate a version, order, scope
     * or algorithm and throw for unsupported values, others set currentTrack fields after
     * assertInTrackEntry, or block, cluster, cue and seek state. Ids not listed are ignored.
     */
    override fun integerElement(id: Int, value: Long) {
        val extractor = target as MkvExtractor
        if (id == 20529) {
            if (value != 0L) {
                throw MediaParseException.malformed(null, "ContentEncodingOrder $value not supported")
            }
        } else if (id == 20530) {
            if (value != 1L) {
                throw MediaParseException.malformed(null, "ContentEncodingScope $value not supported")
            }
        } else {
            when (id) {
                131 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.type = value.toInt()
                }

                136 -> {
                    extractor.assertInTrackEntry(id)
                    // Only exactly 1 counts as true; any other value clears the flag.
                    extractor.currentTrack.flagDefault = value == 1L
                }

                155 -> extractor.blockDurationUs = extractor.scaleTimecodeToUs(value)

                159 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.channelCount = value.toInt()
                }

                176 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.width = value.toInt()
                }

                179 -> {
                    // Cue times are appended here; the matching positions are appended under 241.
                    extractor.assertInCues(id)
                    extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(value))
                }

                186 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.height = value.toInt()
                }

                215 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.number = value.toInt()
                }

                231 -> extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value)

                238 -> extractor.blockAdditionalId = value.toInt()

                241 -> {
                    // Later positions in the same cue point are ignored until startMasterElement
                    // clears the flag again.
                    if (!extractor.cuePointPositionSeen) {
                        extractor.assertInCues(id)
                        extractor.cueClusterPositions.add(value)
                        extractor.cuePointPositionSeen = true
                    }
                }

                // The flag is set whatever the value is.
                251 -> extractor.blockHasReferenceBlock = true

                16871 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.blockAddIdType = value.toInt()
                }

                16980 -> {
                    if (value != 3L) {
                        throw MediaParseException.malformed(null, "ContentCompAlgo $value not supported")
                    }
                }

                17029 -> {
                    if (value < 1L || value > 2L) {
                        throw MediaParseException.malformed(null, "DocTypeReadVersion $value not supported")
                    }
                }

                17143 -> {
                    if (value != 1L) {
                        throw MediaParseException.malformed(null, "EBMLReadVersion $value not supported")
                    }
                }

                18401 -> {
                    if (value != 5L) {
                        throw MediaParseException.malformed(null, "ContentEncAlgo $value not supported")
                    }
                }

                18408 -> {
                    if (value != 1L) {
                        throw MediaParseException.malformed(null, "AESSettingsCipherMode $value not supported")
                    }
                }

                // Seek positions are stored relative to the segment content start: 4,000 with a
                // segment at 59 gives 4,059.
                21420 -> extractor.seekEntryPosition = value + extractor.segmentContentPosition

                21432 -> {
                    val mode = value.toInt()
                    extractor.assertInTrackEntry(id)
                    // Stereo mode values are remapped 0→0, 1→2, 3→1 and 15→3; any other value
                    // keeps the -1 default.
                    when (mode) {
                        0 -> extractor.currentTrack.stereoMode = 0
                        1 -> extractor.currentTrack.stereoMode = 2
                        3 -> extractor.currentTrack.stereoMode = 1
                        15 -> extractor.currentTrack.stereoMode = 3
                    }
                }

                21680 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.displayWidth = value.toInt()
                }

                21682 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.displayUnit = value.toInt()
                }

                21690 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.displayHeight = value.toInt()
                }

                21930 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.flagForced = value == 1L
                }

                21998 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.maxBlockAdditionId = value.toInt()
                }

                22186 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.codecDelayNs = value
                }

                22203 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.seekPreRollNs = value
                }

                25188 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.audioBitDepth = value.toInt()
                }

                30114 -> extractor.blockGroupDiscardPaddingNs = value

                30321 -> {
                    extractor.assertInTrackEntry(id)
                    // Only 0 to 3 are copied; other values keep the -1 default set when the track
                    // was created.
                    when (value.toInt()) {
                        0 -> extractor.currentTrack.projectionType = 0
                        1 -> extractor.currentTrack.projectionType = 1
                        2 -> extractor.currentTrack.projectionType = 2
                        3 -> extractor.currentTrack.projectionType = 3
                    }
                }

                2352003 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.defaultSampleDurationNs = value.toInt()
                }

                2807729 -> extractor.timecodeScale = value

                21945 -> {
                    extractor.assertInTrackEntry(id)
                    when (value.toInt()) {
                        // Range values 1 and 2 are swapped into 2 and 1; anything else keeps the
                        // default.
                        1 -> extractor.currentTrack.colorRange = 2
                        2 -> extractor.currentTrack.colorRange = 1
                    }
                }

                21946 -> {
                    extractor.assertInTrackEntry(id)
                    // Several source values map onto one: 1, 6 and 7 all give 3; unmatched values
                    // leave colorTransfer unchanged.
                    val transfer = when (value.toInt()) {
                        1, 6, 7 -> 3
                        16 -> 6
                        18 -> 7
                        else -> -1
                    }
                    if (transfer != -1) {
                        extractor.currentTrack.colorTransfer = transfer
                    }
                }

                21947 -> {
                    extractor.assertInTrackEntry(id)
                    // hasColorInfo is set even when the primaries map to no colour space, in which
                    // case colorSpace keeps its earlier value.
                    extractor.currentTrack.hasColorInfo = true
                    val colorSpace = ColorInfo.isoColorPrimariesToColorSpace(value.toInt())
                    if (colorSpace != -1) {
                        extractor.currentTrack.colorSpace = colorSpace
                    }
                }

                21948 -> {
                    extractor.assertInTrackEntry(id)
                    // Both luminance values replace the 1000 and 200 defaults set when the track
                    // was created.
                    extractor.currentTrack.maxContentLuminance = value.toInt()
                }

                21949 -> {
                    extractor.assertInTrackEntry(id)
                    extractor.currentTrack.maxFrameAverageLuminance = value.toInt()
                }
            }
        }
    }

    override fun onExitFullscreen(p0: MediaView?) {

    }

    override fun onPlay(p0: MediaView?) {

    }

    override fun onVolumeChange(p0: MediaView?, p1: Float) {
    }

    override fun onEnterFullscreen(p0: MediaView?) {
    }

    /**
     * Only video completion is passed on, to the ad mapper's callback if one is set; the other
     * MediaView events are ignored.
     */
    override fun onComplete(p0: MediaView?) {
        (target as FacebookNativeAdMapper).adCallback?.onVideoComplete()
    }

    override fun onPause(p0: MediaView?) {

    }

    override fun onFullscreenForeground(p0: MediaView?) {

    }

    override fun onFullscreenBackground(p0: MediaView?) {
    }

    /**
     * Looks up key in the loader's memory cache and returns the entry only if it can serve this
     * request. The result is null when cache reads are disabled, when there is no cache or entry,
     * when a hardware bitmap meets a request that disallows hardware, or when the size check
     * rejects it.
     */
    fun findCachedResult(rm: ImageRequest, key: MemoryCache.Key, size: Size, scale: Scale): MemoryCache.Value? {
        if (!rm.memoryCachePolicy.readEnabled) {
            return null
        }
        val cache = (this.target as ImageLoaderCore).memoryCache.value as TwoLevelMemoryCache?
        val cached: MemoryCache.Value? = if (cache != null) {
            // The strong cache is tried first and the weak one only on a miss.
            cache.strongCache.get(key) ?: cache.weakCache.get(key)
        } else {
            null
        }
        if (cached != null) {
            val bitmap = cached.bitmap
            val config = bitmap.config
            // A bitmap without a config is checked as ARGB_8888 for the hardware test.
            val isHardware = BitmapUtil.isHardware(config ?: Bitmap.Config.ARGB_8888)
            var valid = true
            if (isHardware && !rm.allowHardware) {
                valid = false
            } else {
                val isSampled = cached.extras["coil#is_sampled"] as? Boolean ?: false
                run sizeCheck@{
                    // For Size.ORIGINAL any entry is valid unless it was stored as sampled.
                    if (size == Size.ORIGINAL) {
                        if (isSampled) {
                            valid = false
                        }
                    } else {
                        val transformationSize = key.extras["coil#transformation_size"]
                        // When the key carries a transformation size, only an exact string match
                        // with the requested size counts, and no pixel comparison is made.
                        if (transformationSize != null) {
                            valid = transformationSize == size.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = size.width
                            // Non-pixel dimensions become Int.MAX_VALUE, which the exact branch
                            // treats as matching any size.
                            val targetWidth =
                                if (widthDimension is Dimension.Pixels) widthDimension.px else Int.MAX_VALUE
                            val heightDimension = size.height
                            val targetHeight =
                                if (heightDimension is Dimension.Pixels) heightDimension.px else Int.MAX_VALUE
                            val multiplier =
                                DecodeUtils.computeSizeMultiplier(width, height, targetWidth, targetHeight, scale)
                            val allowInexact = RequestUtil.allowInexactSize(rm)
                            if (allowInexact) {
                                // With inexact sizes allowed, the multiplier is capped at 1 and
                                // the entry passes when either scaled side lands within one pixel
                                // of the target: a 200×100 bitmap for a 100×100 target with FIT
                                // gives 0.5, and 200 × 0.5 = 100 matches the width.
                                val clamped = if (multiplier > 1.0) 1.0 else multiplier
                                if (Math.abs(targetWidth - width * clamped) <= 1.0 ||
                                    Math.abs(targetHeight - clamped * height) <= 1.0
                                ) {
                                    return@sizeCheck
                                }
                            } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE ||
                                        Math.abs(targetWidth - width) <= 1) &&
                                (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE ||
                                        Math.abs(targetHeight - height) <= 1)
                            ) {
                                return@sizeCheck
                            }
                            // && binds tighter than ||: the entry is rejected when an exact size
                            // was needed and the multiplier is not 1, or when a sampled bitmap
                            // would need upscaling. An inexact request therefore keeps a larger
                            // bitmap that would be scaled down.
                            if (multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled) {
                                valid = false
                            }
                        }
                    }
                }
            }
            if (valid) {
                return cached
            }
        }
        return null
    }

    /**
     * Builds the memory cache key: the first registered keyer whose class accepts o and that
     * returns a non-null key supplies the base string, and request parameters that have memory
     * cache keys become the extras. Returns null when no keyer produces a key.
     */
    fun computeCacheKey(rm: ImageRequest, o: Any, options: Options, eventListener: EventListener): MemoryCache.Key? {
        val keyers = (this.target as ImageLoaderCore).components.keyers
        val size = keyers.size
        var index = 0
        var base: String?
        while (true) {
            if (index >= size) {
                base = null
                break
            }
            val entry = keyers[index]
            val keyer = entry.first as Keyer<Any>
            // Keyers are tried in registration order; a matching keyer that returns null does not
            // stop the search.
            if ((entry.second as Class<*>).isAssignableFrom(o.javaClass)) {
                base = keyer.key(o, options)
                if (base != null) {
                    break
                }
            }
            index++
        }
        if (base == null) {
            return null
        }
        val parameters = rm.parameters.values()
        val emptyExtras = emptyMap<String, String>()
        val extras: Map<String, String>
        if (parameters.isEmpty()) {
            extras = emptyExtras
        } else {
            // parameters without a memory cache key are left out of the key extras
            extras = rm.parameters.memoryCacheKeys()
        }
        // Empty extras reuse the shared empty map; non-empty ones are placed in a new mutable map.
        if (extras.isEmpty()) {
            return MemoryCache.Key(base, emptyExtras)
        }
        return MemoryCache.Key(base, extras.toMutableMap())
    }

    companion object {
        /**
         * Wraps a memory cache hit as a SuccessResult from DataSource.MEMORY_CACHE: the bitmap
         * becomes a BitmapDrawable using the request context's resources, the disk cache key and
         * sampled flag come from the entry's extras, and the placeholder flag is false when there
         * is no chain.
         */
        @JvmStatic
        fun buildSuccessResult(ct: InterceptorChain?, rm: ImageRequest, key: MemoryCache.Key?, db: MemoryCache.Value): SuccessResult {
            val bitmap = db.bitmap
            val drawable = BitmapDrawable(rm.context.resources, bitmap)
            val extras = db.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            val isPlaceholderCached = ct != null && ct.isPlaceholderCached
            return SuccessResult(drawable, rm, DataSource.MEMORY_CACHE, key, diskCacheKey, isSampled, isPlaceholderCached)
        }
    }
}
