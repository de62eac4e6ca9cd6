/*
 * Value type for one video source: url and mimeType are required, while resolution and bitrate may
 * be null. equals, hashCode and toString all cover the same four fields.
 */
package com.ixvonix.lib;

import android.net.Uri;

public final class VideoSource {
    public final Long bitrate;
    public final VideoResolution resolution;
    public final Uri url;
    public final String mimeType;

    public VideoSource(Uri url, String mimeType, VideoResolution resolution, Long bitrate) {
        super();
        // Null url or mimeType fails here, which lets hashCode call their hashCode without null
        // checks.
        RuntimeChecks.checkNotNullParameter(url, "url");
        RuntimeChecks.checkNotNullParameter(mimeType, "mimeType");
        this.url = url;
        this.mimeType = mimeType;
        this.resolution = resolution;
        this.bitrate = bitrate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof VideoSource)) {
            return false;
        } else {
            VideoSource other = (VideoSource) o;
            // Fields are compared in order url, mimeType, resolution, bitrate, and the first
            // mismatch returns false.
            if (!RuntimeChecks.areEqual(this.url, other.url)) {
                return false;
            } else if (!RuntimeChecks.areEqual(this.mimeType, other.mimeType)) {
                return false;
            } else if (!RuntimeChecks.areEqual(this.resolution, other.resolution)) {
                return false;
            } else {
                return RuntimeChecks.areEqual(this.bitrate, other.bitrate);
            }
        }
    }

    @Override
    public int hashCode() {
        int urlHash = this.url.hashCode();
        int mimeTypeHash = this.mimeType.hashCode();
        VideoResolution resolution = this.resolution;
        int bitrateHash = 0;
        int resolutionHash;
        // A missing resolution or bitrate contributes 0 to the hash.
        if (resolution == null) {
            resolutionHash = 0;
        } else {
            resolutionHash = resolution.hashCode();
        }

        Long bitrate = this.bitrate;
        if (bitrate != null) {
            bitrateHash = bitrate.hashCode();
        }

        // With resolution and bitrate both null, the result is (urlHash*31 + mimeTypeHash)*31*31.
        return ((urlHash * 31 + mimeTypeHash) * 31 + resolutionHash) * 31 + bitrateHash;
    }

    @Override
    public String toString() {
        // The printed label is DivVideoSource, not the class name.
        return "DivVideoSource(url=" + this.url + ", mimeType=" + this.mimeType + ", resolution=" + this.resolution + ", bitrate=" + this.bitrate + ')';
    }
}
