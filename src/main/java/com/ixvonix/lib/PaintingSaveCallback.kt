/*
 * Acts as one callback object for saving or sharing a painting from PaintingTaskDetailFragment. It
 * implements several listener interfaces so the same instance can be handed to each stage. The
 * mode given at construction picks which fragment field stores the disposable handle, which
 * failure toast and analytics event fire, and whether completion shows a toast. onImageSaved
 * renders and stores the image and passes the resulting Uri on. The other callbacks hide the
 * fragment's progress and report the outcome. onResult dismisses the fragment on true and reports
 * a delete failure on false.
 */
package com.ixvonix.lib

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicReference

/**
 * 专门用于处理保存、分享相关的callback的类
 *
 * mode 为 1、2 时对应保存图片，其余对应分享图片。
 */
class PaintingSaveCallback(
    val dialog: PaintingTaskDetailFragment,
    val activity: FragmentActivity,
    val mode: Int
) : DownloadListener, ShareListener, ResultListener2, CompletionListener {

    override fun setReference(handle: DisposableHandle) {
        // Modes 1 and 2 store the handle in downloadDisposable and every other mode in
        // shareDisposable. The generic type in each cast is unchecked.
        when (mode) {
            1 -> {
                dialog.downloadDisposable = handle as AtomicReference<DownloadDisposableHolder>
            }
            2 -> {
                dialog.downloadDisposable = handle as AtomicReference<DownloadDisposableHolder>
            }
            5 -> {
                dialog.shareDisposable = handle as AtomicReference<ImageShareDisposableHolder>
            }
            else -> {
                dialog.shareDisposable = handle as AtomicReference<ImageShareDisposableHolder>
            }
        }
    }

    // 生成成品图（水印可见时画上水印）并保存，把保存结果交给 result
    override fun onImageSaved(result: ImageSaveResult) {
        val start = System.currentTimeMillis()
        // With no task on the fragment nothing runs and result is never called. Otherwise a
        // mutable ARGB_8888 copy is made so the watermark can be drawn without touching the
        // finished image, and the !! throws if no image or copy comes back.
        dialog.task?.let { task ->
            val saveBitmap = task.getFinishImage(activity)?.copy(Bitmap.Config.ARGB_8888, true)!!

            // The watermark is drawn when its view is VISIBLE or INVISIBLE; only GONE skips it.
            if (dialog.ivWaterMark.visibility != View.GONE) {
                WatermarkHelper.drawWatermark(activity, saveBitmap, dialog.application)
            }

            val uri = MediaSaver.saveBitmap(
                activity.contentResolver,
                saveBitmap,
                task.title,
                dialog.getString(StringResources.app_name)
            )
            // The copy is recycled once the Uri has been obtained, freeing its pixels before the
            // result is delivered.
            saveBitmap.recycle()

            logLongMessage(
                System.currentTimeMillis() - start, "downloadFinishedImage take ", " ms", "oc1"
            )

            result.success(uri)
        }
    }

    override fun onSuccess(value: Any?) {
        // The value is only checked by the cast; a null or non-String value throws before progress
        // is hidden.
        value as String
        dialog.hideProgress()
        ToastUtils.fromRes(
            activity, StringResources.toast_message_download_complete, Toast.LENGTH_SHORT
        ).show()
    }

    override fun onError(e: Throwable) {
        // Modes 1 and 2 run the same download-failure steps. Every other mode shows the
        // share-failure toast, logs the message under the oc1 tag and sends the share event.
        when (mode) {
            2 -> {
                PaintingTaskManager.reportNonFatal(e)

                dialog.hideProgress()
                ToastUtils.fromRes(
                    activity, StringResources.toast_message_download_fail, Toast.LENGTH_SHORT
                ).show()
                Analytics.sendStringEvent("type", "Download painting to SD card failed", "ErrorMessage_onCreate")
            }
            1 -> {
                PaintingTaskManager.reportNonFatal(e)

                dialog.hideProgress()
                ToastUtils.fromRes(
                    activity, StringResources.toast_message_download_fail, Toast.LENGTH_SHORT
                ).show()
                Analytics.sendStringEvent("type", "Download painting to SD card failed", "ErrorMessage_onCreate")
            }
            else -> {
                ToastUtils.fromRes(
                    activity, StringResources.toast_message_share_fail, Toast.LENGTH_SHORT
                ).show()
                logi("oc1", e.message.toString())
                PaintingTaskManager.reportNonFatal(e)

                dialog.hideProgress()
                Analytics.sendStringEvent("type", "Failed to share image", "ErrorMessage_onCreate")
            }
        }
    }

    override fun onComplete() {
        // Every mode hides the progress; only mode 2 also shows the download-complete toast.
        when (mode) {
            5 -> {
                dialog.hideProgress()
            }
            2 -> {
                dialog.hideProgress()
                ToastUtils.fromRes(
                    activity, StringResources.toast_message_download_complete, Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                dialog.hideProgress()
            }
        }
    }

    override fun onResult(result: Boolean) {
        if (result) {
            dialog.dismissAllowingStateLoss()
        } else {
            ToastUtils.fromRes(
                activity, StringResources.toast_message_delete_task_fail, Toast.LENGTH_SHORT
            ).show()
            Analytics.sendStringEvent("type", "Delete task failed", "ErrorMessage_onCreate")
        }
    }
}
