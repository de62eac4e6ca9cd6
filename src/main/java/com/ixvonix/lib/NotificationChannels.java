/*
 * Builds the default notification channel description once, at class load. It combines an app-icon
 * header, default options, and a channel with id application_notification, a display name, a
 * description, an empty list and the default ringtone URI. All of these are bundled into one
 * shared MetaBuilderKey.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;

public final class NotificationChannels {
    public static final MetaBuilderKey DEFAULT_CHANNEL;
    public Context context = null;

    static {
        int appIcon = DrawableIds.ic_app_icon;
        ImageHeader header = new ImageHeader(null, appIcon, 4886754, true);
        NotificationOptions options = new NotificationOptions();
        ArrayList list = new ArrayList<>();
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        NotificationChannelBuilder channel = new NotificationChannelBuilder(0, "application_notification", "Application notifications.",
                "General application notifications.", 0, 0, list, defaultUri, true);
        MetaBuilderKey channelKey = new MetaBuilderKey();
        // No source is set; only the header, options and channel are filled in.
        channelKey.source = null;
        channelKey.header = header;
        channelKey.options = options;
        channelKey.channel = channel;
        DEFAULT_CHANNEL = channelKey;
    }
}
