/*
 * Runs the native ad load sequence as one suspend call and returns a Result holding the bid
 * response, parsed ad model and renderable. It checks the loader's WebView result first, then
 * starts timing and records a load-attempt metric. It then runs bid loading, a main-thread
 * preload, model parsing and renderable creation, in that order. The first step that fails ends
 * the sequence, and its exception is returned.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.acm.MetricsEvent
import com.moloco.sdk.acm.MetricsTimer
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.createAdError
import com.moloco.sdk.internal.publisher.AdLoadCallback
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.AdRendererErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class NativeAdLoadCoroutine(
    private val loader: NativeAdLoader2,
    private val metricsTracker: MetricsTimer,
    private val adMarkup: String?,
    private val callback: AdLoadCallback
) {
    suspend fun invoke(): Result<NativeAdResult> {
        // A WebView failure is reported to the callback and returned before any timing or metrics
        // start.
        loader.webViewResult.get().exceptionOrNull()?.let { exception ->
            MolocoLogger.error(
                "NativeAdLoader",
                "WebView Error: ${exception.message}",
                exception,
                true
            )
            val error = createAdError(
                loader.context,
                MolocoAdError.ErrorType.AD_LOAD_WEBVIEW_FAILED,
                AdRendererErrorType.WEBVIEW_NOT_AVAILABLE_ERROR
            )
            callback.onAdLoadFailed(error, null)
            return Result.failure(exception)
        }
        // This start time goes to the preload and the renderable step, while the timer gets its
        // own clock reading.
        val startTime = System.currentTimeMillis()
        metricsTracker.timing.startTime.set(System.currentTimeMillis())

        loader.metricsRecorder.track(loader.metricsKey)
        loader.metricsRecorder.record(
            MetricsEvent("load_ad_attempted").apply { withTag("ad_type", loader.adFormat.name.lowercase()) }
        )

        val bidResponseResult = NativeAdLoader2.loadBidResponse(loader,
            adMarkup,
            metricsTracker,
            callback
        )
        // This method only passes the exception on and does not call the callback itself on this
        // path.
        bidResponseResult.exceptionOrNull()?.let { return Result.failure(it) }

        val bidResponse = bidResponseResult.getOrThrow()

        // Preload runs on the main thread and this coroutine waits for it before parsing the ad
        // model.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, NativeAdPreload(callback, loader, bidResponse, startTime, null) as suspend CoroutineScope.() -> Unit)

        // The ad markup from the bid is parsed using the bid's render config.
        val nativeAdModelResult = NativeAdLoader2.loadNativeAdModel(
            loader,
            bidResponse.adm,
            bidResponse.ext.renderConfig,
            callback
        )
        nativeAdModelResult.exceptionOrNull()?.let { return Result.failure(it) }

        val nativeAdModel = nativeAdModelResult.getOrThrow()

        val nativeAdRenderableResult = loader.createNativeAdRenderable(
            bidResponse.ext.renderConfig,
            nativeAdModel,
            callback,
            startTime
        )
        nativeAdRenderableResult.exceptionOrNull()?.let { return Result.failure(it) }

        val nativeAdRenderable = nativeAdRenderableResult.getOrThrow()

        return Result.success(NativeAdResult(bidResponse, nativeAdModel, nativeAdRenderable))
    }
}
