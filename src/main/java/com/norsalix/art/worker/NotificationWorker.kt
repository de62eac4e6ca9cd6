/*
 * Background WorkManager job that posts one notification opening SplashActivity, then logs an
 * analytics event. The image is a drawable copied into a mutable ARGB_8888 bitmap.
 */
package com.norsalix.art.worker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixvonix.lib.EventReporter
import com.ixvonix.lib.NotificationHelper
import com.norsalix.art.activity.SplashActivity
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R

class NotificationWorker(val context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val bitmap0 = BitmapFactory.decodeResource(context.resources, R.drawable.img_spd_push)
        val updatedBitmap0 = bitmap0.copy(Bitmap.Config.ARGB_8888, true)
        var mBuilder = updatedBitmap0
        var from = "from_idle"
        var type0 = ""
        var configId = ""
        var id = "2000"
        var smallPic = R.drawable.ic_notification
        val intent0 = Intent(context, SplashActivity::class.java)

        intent0.putExtra("targetType", 9999)
        // Reuses an existing SplashActivity and closes the activities above it instead of stacking
        // a new one.
        intent0.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent0 =
            PendingIntent.getActivity(context, 1, intent0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        NotificationHelper.showNotification(id.toInt(), smallPic, pendingIntent0, context,mBuilder,from,
            type0,configId)
        EventReporter.instance.logEvent("StPatrickEvent_Push_show")
        // Success whenever the calls above don't throw; no retry.
        return Result.success()
    }

}
