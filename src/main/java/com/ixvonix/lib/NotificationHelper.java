/*
 * Builds and posts every push notification on the single "push_msg" channel. Each public show
 * method starts from createBuilder, which makes sure the channel exists, sets the tap intent,
 * auto-cancel, priority and the sound and vibration defaults, then stores the origin in the
 * extras. Each style method then adds its small icon, any texts, the large icon and any
 * BigPictureStyle. show hands the result to the system NotificationManager under the caller's id,
 * so the same id replaces a notification already shown. ring and vibrate are static, shared by the
 * whole process, and read each time a builder is made.
 */
package com.ixvonix.lib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

/**
 * Posts the app's notifications: the push messages in their styles and the event pushes. All go
 * to one channel; ring and vibrate apply to the next notifications built.
 */
public final class NotificationHelper {
    /**
     * Once Android has created a channel, it keeps the channel's importance and the user's choices
     * for it, so later code can't change them under this id.
     */
    public static final String CHANNEL_ID = "push_msg";
    /**
     * Read only in createBuilder, so setting ring or vibrate affects builders made afterwards, not
     * notifications already posted.
     */
    public static boolean ring;
    public static boolean vibrate;

    private NotificationHelper() {
    }

    private static void ensureChannel(Context context) {
        // Notification channels exist only from API 26, so older devices skip straight to the
        // builder and rely on its priority instead.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotificationChannel returns null only until the channel is first created, so the
        // channel is created once with high importance and the localized push_channel_name.
        if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /**
     * A builder that opens contentIntent and goes away when tapped; fromWhere ("from_server",
     * "from_idle") is kept in the notification's extras.
     */
    public static NotificationCompat.Builder createBuilder(Context context, PendingIntent contentIntent, String fromWhere) {
        ensureChannel(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setContentIntent(contentIntent);
        builder.setAutoCancel(true);
        // Android 7.1 and below use this priority to decide on a heads-up display. From 8.0 the
        // channel's importance decides.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // Defaults add up bit by bit: with ring true and vibrate false this gives DEFAULT_SOUND
        // alone, with both true it is DEFAULT_SOUND | DEFAULT_VIBRATE, and with both false it is 0
        // (silent). From Android 8.0 the channel's own settings apply instead.
        int defaults = 0;
        if (ring) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        builder.setDefaults(defaults);
        // Tags the notification's extras so code that reads the notification can tell where it
        // came from.
        builder.getExtras().putString("from_where", fromWhere);
        return builder;
    }

    public static void show(Context context, int id, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing NotificationManager means the notification is not posted, with no error.
        if (manager != null) {
            manager.notify(id, notification);
        }
    }

    private static NotificationCompat.Builder textBuilder(Context context, String fromWhere, PendingIntent contentIntent,
                                                          String title, String subTitle, int iconId) {
        NotificationCompat.Builder builder = createBuilder(context, contentIntent, fromWhere);
        builder.setSmallIcon(iconId);
        builder.setContentTitle(title);
        builder.setContentText(subTitle);
        return builder;
    }

    /**
     * The title and summary shown when the notification is expanded, above the big picture.
     */
    private static NotificationCompat.BigPictureStyle picture(String title, String subTitle, Bitmap picture) {
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.setBigContentTitle(title);
        style.setSummaryText(subTitle);
        style.bigPicture(picture);
        return style;
    }

    /** Style 2: the message's icon beside the texts, and its picture when expanded if it has one. */
    public static void showStyle2Notice(Context context, int id, String fromWhere, PendingIntent contentIntent, String title,
                                        String subTitle, int iconId, Bitmap icon, Bitmap picture) {
        NotificationCompat.Builder builder = textBuilder(context, fromWhere, contentIntent, title, subTitle, iconId);
        builder.setLargeIcon(icon);
        // Without a picture the notification keeps the standard text layout, with only the large
        // icon added.
        if (picture != null) {
            builder.setStyle(picture(title, subTitle, picture));
        }
        show(context, id, builder.build());
    }

    /** Style 3: the texts, and the banner across the expanded notification. */
    public static void showStyle3Notice(Context context, int id, String fromWhere, PendingIntent contentIntent, String title,
                                        String subTitle, int iconId, Bitmap banner) {
        NotificationCompat.Builder builder = textBuilder(context, fromWhere, contentIntent, title, subTitle, iconId);
        builder.setStyle(picture(title, subTitle, banner));
        show(context, id, builder.build());
    }

    /** Style 4: the banner shown collapsed beside the texts as well as expanded. */
    public static void showStyle4Notice(Context context, int id, String fromWhere, PendingIntent contentIntent, String title,
                                        String subTitle, int iconId, Bitmap banner) {
        NotificationCompat.Builder builder = textBuilder(context, fromWhere, contentIntent, title, subTitle, iconId);
        builder.setLargeIcon(banner);
        // Clearing the big large icon hides the thumbnail once expanded, so the banner isn't shown
        // twice.
        builder.setStyle(picture(title, subTitle, banner).bigLargeIcon((Bitmap) null));
        show(context, id, builder.build());
    }

    /** Style 5: the message's icon beside the texts, and the task-list picture when expanded. */
    public static void showStyle5Notice(Context context, int id, String fromWhere, PendingIntent contentIntent, String title,
                                        String subTitle, int iconId, Bitmap icon, Bitmap picture) {
        NotificationCompat.Builder builder = textBuilder(context, fromWhere, contentIntent, title, subTitle, iconId);
        builder.setLargeIcon(icon);
        if (picture != null) {
            builder.setStyle(picture(title, subTitle, picture).bigLargeIcon((Bitmap) null));
        }
        show(context, id, builder.build());
    }

    /** Style 7: a picture alone, with no texts. */
    public static void showStyle7Notice(Context context, int id, String fromWhere, PendingIntent contentIntent, int iconId,
                                        Bitmap picture) {
        // No title or text is set, so the picture carries the whole message.
        NotificationCompat.Builder builder = createBuilder(context, contentIntent, fromWhere);
        builder.setSmallIcon(iconId);
        builder.setLargeIcon(picture);
        builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).bigLargeIcon((Bitmap) null));
        show(context, id, builder.build());
    }

    /**
     * An event push: a picture alone under the given id; its type and config id are kept in the
     * notification's extras.
     */
    public static void showNotification(int id, int smallIcon, PendingIntent contentIntent, Context context, Bitmap picture,
                                        String fromWhere, String type, String configId) {
        NotificationCompat.Builder builder = createBuilder(context, contentIntent, fromWhere);
        builder.setSmallIcon(smallIcon);
        builder.setLargeIcon(picture);
        builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).bigLargeIcon((Bitmap) null));
        // Type and config id go into the same extras bundle as from_where.
        builder.getExtras().putString("type", type);
        builder.getExtras().putString("config_id", configId);
        show(context, id, builder.build());
    }
}
