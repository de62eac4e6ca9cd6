package com.ixvonix.lib;

/**
 * A decoder the device offers (the bundled player's codec info), scored against a format by
 * ForwardingCallback's ScoreProvider.
 */
public final class CodecInfo {
    public final String name;
    /** The sample MIME type the codec decodes, e.g. "video/avc". */
    public final String mimeType;

    public CodecInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }

    /**
     * Whether the codec decodes the format's samples (by MIME type). Declared to throw like the
     * player's capability queries, which its caller catches; this check reads none, so it never does.
     */
    public boolean isFormatSupported(Format2 format) throws ContextualException {
        return mimeType != null && mimeType.equals(format.sampleMimeType);
    }
}
