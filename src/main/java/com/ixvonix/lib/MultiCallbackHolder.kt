/*
 * Single callback object that implements listener interfaces from several SDKs and holds four
 * untyped captured values. Each callback casts these values to the types it expects and forwards
 * them, along with its own arguments, to one helper call. An instance therefore works only for the
 * callback that matches what it was built with, and a mismatched type throws ClassCastException.
 * Only subscribe has its own logic: it renders a finished painting to a cached file, shares it,
 * and reports the outcome to a completion emitter.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.applovin.sdk.AppLovinAdLoadListener
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.norsalix.art.model.PaintingTask
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.buildlight.VastResult
import com.smaato.sdk.video.vast.buildlight.WrapperResolver
import com.smaato.sdk.video.vast.parser.ParseResult
import com.verve.atom.sdk.Atom
import com.verve.atom.sdk.models.config.ConfigCohort
import com.verve.atom.sdk.models.config.Configuration
import com.verve.atom.sdk.rules.matchers.MlModelMatcher

import io.bidmachine.media3.common.TrackGroup
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CountDownLatch

import org.json.JSONObject

class MultiCallbackHolder : com.applovin.impl.sdk.d.a, MlModelMatcher.MatchCallback, DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.VideoTrackInfo>, CompletableAction, NonNullConsumer<Any>, UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    com.applovin.impl.sdk.c.c_2, com.my.target.ib.a, com.applovin.impl.d.b, com.applovin.impl.k2.a{

    // Captured values; their meaning depends on which callback is invoked.
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(fragmentActivity: FragmentActivity,
                resultHolder: ResultHolder<FileOutputStream>,
                taskDetailDialogFragment: TaskDetailDialogFragment,
                flags: Int,
                paintingTask: PaintingTask){
        // These four values are the ones subscribe casts back, in this order.
        first = fragmentActivity
        second = resultHolder
        third = taskDetailDialogFragment
        fourth = paintingTask
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The nullable casts let null through unchanged. The four fields and parent are passed on in
     * that order.
     */
    override fun a(parent: Activity?) {
        first as com.applovin.impl.j2?
        second as com.applovin.impl.m?
        third as com.applovin.impl.n?
        fourth as com.applovin.impl.sdk.k?
        parent as MaxDebuggerAdUnitDetailActivity?
        com.applovin.impl.k.b(first, second, third, fourth, parent)
    }

    override fun accept(o: Any) {
        first as HashSet<*>?
        second as VastResult.Builder?
        third as ParseResult?
        fourth as NonNullConsumer<*>?
        o as VastResult

        WrapperResolver.d(first, second, third, fourth, o)
    }

    /**
     * The fields supply parameters, a string, an int array and a point, and the three callback
     * arguments follow them. The helper's list is returned unchanged.
     */
    override fun create(
        length: Int,
        trackGroup: TrackGroup,
        maybeSelectionOverride: IntArray
    ): List<DefaultTrackSelector.VideoTrackInfo> {
        first as DefaultTrackSelector.Parameters?
        second as String?
        third as IntArray?
        fourth as Point?
        return DefaultTrackSelector.b(
            first,
            second,
            third,
            fourth,
            length,
            trackGroup,
            maybeSelectionOverride

        )
    }

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm?) {
        first as com.applovin.impl.privacy.cmp.a?
        second as com.applovin.impl.privacy.cmp.a.a_2?
        third as FormError?
        fourth as com.applovin.impl.g0?

        com.applovin.impl.privacy.cmp.a.e(first, second, third, fourth, consentForm)
    }

    override fun onResult(success: Boolean) {
        first as ConfigCohort?
        second as List<Nothing>?
        third as CountDownLatch?
        fourth as Configuration?

        Atom.a(first, second, third, fourth, success)
    }

    override fun a(parent: com.applovin.impl.d2?, word: com.applovin.impl.j2?) {
        first as com.applovin.impl.k?
        second as com.applovin.impl.sdk.k?
        third as com.applovin.impl.m?
        fourth as com.applovin.impl.n?

        com.applovin.impl.k.c(first, second, third, fourth, parent, word)
    }

    /**
     * These casts are non-null, so a null or wrongly typed field throws here, before the try block
     * is entered.
     */
    override fun subscribe(emitter: CompletionEmitter?) {
        first as FragmentActivity
        second as ResultHolder<FileOutputStream>
        third as TaskDetailDialogFragment
        fourth as PaintingTask
        emitter as CompletionEmitter

        try {

            val activity = first
            // The file uses a fixed name in the cache directory, so it replaces any earlier share.
            // The stream is kept in the holder so that the finally block can close it.
            val _file = File(activity.cacheDir, "share.jpg")
            second.value = FileOutputStream(_file)

            // Drawing happens on a mutable ARGB_8888 copy, which leaves the task's image
            // untouched. If the task or its image is missing, the !! throws, and the catch reports
            // that through onError.
            val bitmap = third.task?.getFinishImage(activity)?.copy(Bitmap.Config.ARGB_8888, true)!!
            // The watermark is drawn unless its view is GONE, so an INVISIBLE watermark is still
            // drawn.
            if (third.ivWaterMark.visibility != View.GONE) {
                WatermarkHelper.drawWatermark(activity, bitmap, third.watermarkOption)
            }

            bitmap.compress(Bitmap.CompressFormat.PNG, 90, second.value!!)
            // The bitmap is recycled once it is compressed, and the stream is flushed before the
            // file is handed to shareFile.
            bitmap.recycle()
            second.value?.flush()

            FlowUtils.shareFile(activity, _file, 111, fourth.id, false)

            // Completion is signalled only after shareFile returns without throwing.
            emitter.onComplete()
        } catch (e: java.lang.Exception) {

            emitter.onError(e)
        } finally {
            // This runs on both paths, so the file stream is closed whether sharing succeeded or
            // failed.
            second.value?.close()
        }
    }

    override fun a(parent: com.applovin.impl.sdk.ad.b?) {
        first as AppLovinAdServiceImpl?
        second as AppLovinAdLoadListener?
        third as JSONObject?
        fourth as com.applovin.impl.t?

        AppLovinAdServiceImpl.a(first, second, third, fourth, parent)
    }

    override fun a(parent: com.applovin.impl.sdk.ad.b?, word: String?) {
        first as com.applovin.impl.sdk.d?
        second as com.applovin.impl.sdk.d.a?
        third as com.applovin.impl.sdk.c.a?
        fourth as com.applovin.impl.t?

        com.applovin.impl.sdk.d.a(first, second, third, fourth, parent, word)
    }

    override fun a(word: String?) {
        // first must be non-null because a method is called on it, and word is passed as the last
        // argument.
        first as com.my.target.d1
        second as com.my.target.b?
        third as Context?
        fourth as String?
        first.a(second, third, fourth, word)
    }
}
