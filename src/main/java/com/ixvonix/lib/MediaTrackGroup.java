package com.ixvonix.lib;

import java.util.Arrays;

/** A group of tracks that present the same content in different formats (e.g. bitrates). */
public final class MediaTrackGroup {
    public final String id;
    public final int count;
    public final Format2[] formats;

    public MediaTrackGroup(String id, Format2... formats) {
        if (formats.length == 0) {
            throw new IllegalArgumentException("A track group holds at least one format");
        }
        this.id = id;
        this.formats = formats;
        this.count = formats.length;
    }

    public Format2 getFormat(int index) {
        return formats[index];
    }

    /** The index of the format in this group, or -1 when it is not in it. */
    public int indexOf(Format2 format) {
        for (int i = 0; i < formats.length; i++) {
            if (format == formats[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaTrackGroup)) {
            return false;
        }
        MediaTrackGroup other = (MediaTrackGroup) o;
        return id.equals(other.id) && Arrays.equals(formats, other.formats);
    }

    @Override
    public int hashCode() {
        return 31 * (527 + id.hashCode()) + Arrays.hashCode(formats);
    }
}
