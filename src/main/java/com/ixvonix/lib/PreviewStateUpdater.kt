/*
 * Applies one of three view updates to a PaintingTaskDetailFragment, chosen by mode. Mode 0 sets
 * the play button, and mode 1 refreshes the preview image, action buttons, watermark and margins
 * from the task's execute status. Any other value calls resetPreview. All inputs are fragment
 * fields read when run() executes, and views are set directly, which Android allows only on the UI
 * thread; heavier work for finished tasks moves to IO coroutines.
 */
package com.ixvonix.lib

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTask
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PreviewStateUpdater(
    val fragment: PaintingTaskDetailFragment,
    val mode: Int
) : Runnable {
    override fun run() {
        val self = fragment
        when (mode) {
            0 -> {
                // Billing mode hides the play button whatever the task status.
                if (FeatureFlags.isBillingMode) {
                    self.ivPlay?.visibility = View.GONE
                    return
                }
                val s = self.task?.executeStatus
                // Only a Done task shows the button; the icon is suspend while playing and replay
                // otherwise.
                if (s == ExecuteStatus.Done) {
                    self.ivPlay?.visibility = View.VISIBLE
                    if (self.isPlaying) {
                        self.ivPlay?.setImageResource(ResourceIds.ic_suspend)
                    } else {
                        self.ivPlay?.setImageResource(ResourceIds.ic_replay)
                    }
                } else {
                    self.ivPlay?.visibility = View.GONE
                }
            }
            1 -> {
                // Leaves every view untouched if the fragment has no activity or no task.
                val ctx = self.activity ?: return
                val t = self.task ?: return
                val isDone = t.executeStatus == ExecuteStatus.Done
                var previewPath: String? = null
                val st = t.executeStatus
                // A saved preview file is used only while the task is Processing and that file
                // exists.
                if (st == ExecuteStatus.Processing) {
                    val p = PaintingTask.getPreviewPath(ctx, t.id)
                    if (FileUtils.exists(p)) {
                        previewPath = p
                    }
                }
                if (isDone) {
                    // A finished task builds its animated preview off the main thread rather than
                    // loading a still image here.
                    CoroutineScope(Job()).launch(Dispatchers.IO) { prepareAnimatedPreview(t, ctx, self) }
                } else if (previewPath != null && FileUtils.exists(previewPath)) {
                    if (ViewUtils2.isAlive(ctx)) {
                        // Memory and disk caching are skipped so each run decodes the file as it
                        // is on disk now.
                        val rb = Glide.with(ctx)
                            .load(previewPath)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                        rb.into(self.ivPreviewAnimation)
                    }
                    self.hideProgress()
                } else {
                    // When there is no in-progress preview file, the stored brief's preview is
                    // loaded if a brief exists; progress is hidden either way.
                    val brief = PaintingTaskManager.getPaintingTaskBrief(t.id)
                    if (brief != null && ViewUtils2.isAlive(ctx)) {
                        val uri = brief.getPreview(false, true)
                        val rb = Glide.with(ctx).load(uri).centerCrop()
                        rb.into(self.ivPreviewAnimation)
                    }
                    self.hideProgress()
                }
                val vis = if (isDone) View.VISIBLE else View.GONE
                self.ivDownloadImage?.visibility = vis
                self.tvDownloadImage.visibility = vis
                self.ivShare?.visibility = vis
                self.tvShare?.visibility = vis
                self.ivWallpaper?.visibility = vis
                self.tvWallpaper?.visibility = vis
                self.ivDownloadVideo?.visibility = vis
                self.tvDownloadVideo.visibility = vis
                self.ivRestart?.visibility = View.VISIBLE
                self.tvRestart.visibility = View.VISIBLE
                self.ivDelete?.visibility = View.VISIBLE
                self.tvDelete.visibility = View.VISIBLE
                if (self.isWallpaperType()) {
                    val lp = self.tvRestart.layoutParams as ViewGroup.MarginLayoutParams
                    // Wallpaper tasks lift the restart label: 170 when done, 214 otherwise, passed
                    // through DimenUtils.toPx and rounded to whole pixels.
                    val bm = if (isDone) 170f else 214f
                    lp.bottomMargin = DimenUtils.toPx(bm).roundToInt()
                    self.tvRestart.layoutParams = lp
                }
                // Outside billing mode the watermark shows only for a finished task that is
                // neither hidden nor promoted.
                self.ivWaterMark.visibility = if (isDone && !self.isWatermarkHidden && !self.isPromoted) View.VISIBLE else View.GONE
                if (isDone) {
                    self.ivShare?.setVisibility(View.VISIBLE)
                    self.tvShare?.setVisibility(View.VISIBLE)
                    self.layoutShare?.setVisibility(View.VISIBLE)
                    self.ivDownloadImage?.setVisibility(View.VISIBLE)
                    self.tvDownloadImage.setVisibility(View.VISIBLE)
                    if (self.isWallpaperType()) {
                        self.ivWallpaper?.setVisibility(View.VISIBLE)
                        self.tvWallpaper?.setVisibility(View.VISIBLE)
                    }
                    // Billing mode replaces the rule above: a done task with isWatermarkHidden
                    // true, not purchased and not promoted gets GONE at the earlier line, then
                    // VISIBLE here.
                    if (FeatureFlags.isBillingMode) {
                        val b = self.billingViewModel
                        if (b.isPurchased() || self.isPromoted) {
                            self.ivWaterMark.visibility = View.GONE
                        } else {
                            self.ivWaterMark.visibility = View.VISIBLE
                        }
                    }
                    self.ivPreviewImage?.let { img ->
                        self.task!!
                        img.setImageResource(0)
                    }
                    // Further done-state work runs on IO in a scope with its own Job, so it is not
                    // cancelled with the fragment.
                    CoroutineScope(Job()).launch(Dispatchers.IO) { applyDoneState(self) }
                } else {
                    self.tvContinue.visibility = View.VISIBLE
                    if (!self.isWallpaperType()) {
                        val lp = self.tvRestart.layoutParams
                        // The top margin of 43 is set only when the params are ConstraintLayout
                        // params; otherwise the same object is set back unchanged.
                        val cl = lp as? ConstraintLayout.LayoutParams
                        cl?.setMargins(0, DimenUtils.toPx(43f).toInt(), 0, 0)
                        self.tvRestart.layoutParams = lp
                    }
                }
                // With a window tag of Detail the event name is MyWorksDetail_show.
                AnalyticsHub.logEvent("MyWorks" + self.getWindowTag() + "_show")
            }
            else -> {
                self.resetPreview()
            }
        }
    }
}
