package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * A child source of a playlist (media3's media source list): its uid, the periods created from it
 * so far and the index of its first window in the playlist's timeline.
 */
public final class MediaSourceHolder {
    public final Object uid;
    public final List periodIds = new ArrayList();
    public int firstWindowIndex;

    public MediaSourceHolder(Object uid) {
        this.uid = uid;
    }
}
