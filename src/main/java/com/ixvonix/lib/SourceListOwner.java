package com.ixvonix.lib;

/**
 * A playlist of child sources (media3's media source list): the dispatchers its children's load
 * and DRM events are forwarded to, restamped with the playlist's window and period.
 */
public final class SourceListOwner {
    public final MediaEventDispatcher mediaEventDispatcher;
    public final MediaEventDispatcher drmEventDispatcher;

    public SourceListOwner(MediaEventDispatcher mediaEventDispatcher, MediaEventDispatcher drmEventDispatcher) {
        this.mediaEventDispatcher = mediaEventDispatcher;
        this.drmEventDispatcher = drmEventDispatcher;
    }
}
