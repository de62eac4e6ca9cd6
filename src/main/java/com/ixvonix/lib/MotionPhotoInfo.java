package com.ixvonix.lib;

import java.util.List;

/**
 * What a motion photo's XMP says: the presentation timestamp of the still image in microseconds
 * (-9223372036854775807 when unset) and the container items (ContainerEntry), image first.
 */
public final class MotionPhotoInfo {
    public final long photoPresentationTimestampUs;
    public final List items;

    public MotionPhotoInfo(long photoPresentationTimestampUs, List items) {
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.items = items;
    }
}
