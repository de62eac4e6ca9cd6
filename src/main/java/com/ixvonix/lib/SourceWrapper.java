/*
 * Holds a MediaSource, set once in the constructor, as a BaseSource subtype.
 */
package com.ixvonix.lib;

public final class SourceWrapper extends BaseSource {
    public final MediaSource source;

    public SourceWrapper(MediaSource mediaSource) {
        this.source = mediaSource;
    }
}
