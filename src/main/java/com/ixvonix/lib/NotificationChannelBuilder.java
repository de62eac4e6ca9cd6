package com.ixvonix.lib;

import android.net.Uri;

import java.util.List;

/**
 * How a notification alerts, and the channel it is posted on: the channel's id, name and
 * description, its importance (-2 min to 2 max, 0 normal), lock-screen visibility (group: 0
 * private, 1 public), light colour (0 none), vibration pattern (sounds: milliseconds off and on),
 * sound (ringtone) and whether the launcher shows a badge for it.
 */
public final class NotificationChannelBuilder {
    public int group;
    public String id;
    public String name;
    public String description;
    public int importance;
    public int lightColor;
    public List sounds;
    public Uri ringtone;
    public boolean showBadge;

    public NotificationChannelBuilder(int group, String id, String name, String description, int importance,
            int lightColor, List sounds, Uri ringtone, boolean showBadge) {
        this.group = group;
        this.id = id;
        this.name = name;
        this.description = description;
        this.importance = importance;
        this.lightColor = lightColor;
        this.sounds = sounds;
        this.ringtone = ringtone;
        this.showBadge = showBadge;
    }
}
