package com.ixvonix.lib;

/**
 * One item of a motion photo's container directory: its MIME type, its length in bytes and the
 * padding after it (0 when the XMP names none).
 */
public final class ContainerEntry {
    public final String mime;
    public final long length;
    public final long padding;

    public ContainerEntry(String mime, long length, long padding) {
        this.mime = mime;
        this.length = length;
        this.padding = padding;
    }
}
