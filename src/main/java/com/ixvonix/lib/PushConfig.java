package com.ixvonix.lib;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import java.util.ArrayList;
import java.util.List;

/**
 * How the push messages are shown: the icons (an alert icon of 0 means look one up by name; the
 * default icon stands in for a message's missing icon), the accent colour,
 * the default texts and banners used when a message brings none, the notification id (null: one
 * id for idle messages and one for server messages; with autoIncrement each message gets the
 * next id) and the target types accepted beyond the built-in ones.
 */
public final class PushConfig {
    public static final PushConfig config = new PushConfig();

    public int alertIcon;
    public int defaultIcon = R.drawable.ic_notification;
    public Integer color;
    public String defaultTitle;
    public String defaultSubtitle;
    public int[] bannerIcons = new int[0];
    public Integer noticeId;
    public Boolean autoIncrement = Boolean.FALSE;
    public final List<Integer> targetTypes = new ArrayList<>();

    private PushConfig() {
    }
}
