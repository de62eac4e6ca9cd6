/*
 * Builds and posts the local push notification from values loaded earlier into three holders. The
 * in-progress state gets a custom RemoteViews layout posted straight through NotificationManager.
 * Otherwise a non-null second value selects a notification with a large picture, and anything else
 * a plain one; both go through the same notification builder with cancel-on-click, alert-once and
 * the shared header style. Every branch requires a non-null click intent.
 */
package com.ixvonix.lib

import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.norsalix.art.worker.LocalPushWorker

// Shows the local push notification: a custom in-progress layout for the in-progress state,
// otherwise a notification with a large picture when one was loaded, or a plain one.
class LocalPushNotifier(
    private val state: PushWindow,
    private val worker: LocalPushWorker,
    private val title: String,
    private val subtitle: String,
    private val first: ResultHolder,
    private val intent: PendingIntent?,
    private val second: ResultHolder,
    private val third: ResultHolder,
) {

    /**
     * Branches are checked in order, so the in-progress state takes priority even when a second
     * bitmap is present; target must be non-null in every branch or the !! throws.
     */
    suspend operator fun invoke() {
        val ctx = worker.applicationContext
        val title = title
        val subtitle = subtitle
        val target = intent
        when {
            // In-progress state: custom remote view layout with the preview bitmap
            state == LaunchWindow.IN_PROGRESS -> {
                // A null first value is allowed, and the preview image is then simply not set.
                val maskBitmap = first.value as Bitmap?
                val builder = PushNotificationBuilder.create(ctx, target!!, "from_idle")
                builder.G.icon = Drawables.ic_notification
                // The accent is applied only when the shared value is non-null.
                NotificationAccent.instance.value?.let { builder.x = it.toInt() }
                val remoteView = RemoteViews(ctx.packageName, Layouts.view_notification_in_progress)
                maskBitmap?.let { remoteView.setImageViewBitmap(Ids.iv_preview, it) }
                remoteView.setImageViewResource(Ids.iv_icon, Drawables.in_progress_notification_icon)
                remoteView.setTextViewText(Ids.title_tv, title)
                remoteView.setTextViewText(Ids.subtitle_tv, subtitle)
                remoteView.setOnClickPendingIntent(Ids.notice_view, target)
                val notif = builder.a()
                notif.contentView = remoteView
                // The same RemoteViews serves as both the collapsed and the expanded content.
                notif.bigContentView = remoteView
                val mgr = ctx.getSystemService("notification") as NotificationManager
                notif.flags = 16
                // Posting with id 10000 replaces any earlier notification this app posted with
                // that id.
                mgr.notify(10000, notif)
            }

            // A second bitmap is available: show it as the large picture
            second.value != null -> {
                // Both bitmaps are nullable casts, so the large icon may be absent even when the
                // picture is set.
                val pictureBitmap = second.value as Bitmap?
                val iconBitmap = third.value as Bitmap?
                val clickIntent = target!!
                val ib = Extensions.notification(ctx)
                val content = ImageMetaParams()
                content.summary = null
                content.title = title
                content.text = subtitle
                content.image = pictureBitmap
                content.largeIcon = iconBitmap
                ib.content = content
                val meta = ib.meta as ImageMeta
                meta.cancelOnClick = true
                meta.clickIntent = clickIntent
                meta.onlyAlertOnce = true
                ib.configure(RoomQueryFunction(22))
                val header = ib.header as ImageHeader
                header.color = ContextCompat.getColor(ctx, PushNotificationStyle.headerColorRes)
                header.iconRes = PushNotificationStyle.headerIconRes
                // The 10_000 passed here equals the id posted in the in-progress branch.
                ib.show(10_000)
            }

            // Otherwise a plain notification
            else -> {
                val iconBitmap = third.value as Bitmap?
                val clickIntent = target!!
                val ib = Extensions.notification(ctx)
                // The light params carry no picture or summary, only the title, the text and the
                // optional large icon.
                val content = ImageMetaParamsLight()
                content.title = title
                content.text = subtitle
                content.largeIcon = iconBitmap
                ib.content = content
                val meta = ib.meta as ImageMeta
                meta.cancelOnClick = true
                meta.clickIntent = clickIntent
                meta.onlyAlertOnce = true
                // Apart from the content type, only the value passed to configure differs from the
                // picture branch: 23 here and 22 there.
                ib.configure(RoomQueryFunction(23))
                val header = ib.header as ImageHeader
                header.color = ContextCompat.getColor(ctx, PushNotificationStyle.headerColorRes)
                header.iconRes = PushNotificationStyle.headerIconRes
                ib.show(10_000)
            }
        }
    }
}
