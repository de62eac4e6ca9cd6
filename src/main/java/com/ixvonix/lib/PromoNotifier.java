/*
 * Builds one notification through NotificationHelper's builder, adding a big-picture layout when a
 * banner bitmap is given. It then tags the notification with the push window's type name and posts
 * it under the fixed id.
 */
package com.ixvonix.lib;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * Posts the local push: one notification (id 10000, replacing the last one) with its title and
 * text, and its banner when one was loaded.
 */
public final class PromoNotifier {
    public static final int NOTIFICATION_ID = 10000;

    private PromoNotifier() {
    }

    public static void show(Context context, String title, String message, PendingIntent contentIntent, Bitmap banner,
                            PushWindow window) {
        NotificationCompat.Builder builder = NotificationHelper.createBuilder(context, contentIntent, "from_idle");
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(title);
        builder.setContentText(message);
        if (banner != null) {
            builder.setLargeIcon(banner);
            // bigLargeIcon(null) hides the large icon while the notification is expanded, so the
            // banner appears once as the big picture, and only as the large icon when collapsed.
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(banner).bigLargeIcon((Bitmap) null)
                    .setBigContentTitle(title).setSummaryText(message));
        }
        // A null window still writes the push_type key, with a null value, rather than leaving it
        // out.
        builder.getExtras().putString("push_type", window != null ? window.typeName() : null);
        NotificationHelper.show(context, NOTIFICATION_ID, builder.build());
    }
}
