/*
 * Constants for notifications: a two-value vibration pattern, the default ringtone URI for
 * RingtoneManager type 2, and the icon color and icon drawable resource ids.
 */
package com.ixvonix.lib;

import android.media.RingtoneManager;
import android.net.Uri;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import java.util.List;

public abstract class RingtoneDefaults {
    public static final List vibratePattern = ListUtils.listOf(new Long[]{1000L, 500L});
    public static final Uri defaultSound = RingtoneManager.getDefaultUri(2);
    public static final int iconColor = R.color.notification_icon_color;
    public static final int iconResId = R.drawable.ic_notification;
}
