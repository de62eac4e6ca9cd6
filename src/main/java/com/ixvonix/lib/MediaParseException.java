package com.ixvonix.lib;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

/**
 * A parsing failure of a media container: the content is malformed or uses a feature that is not
 * supported.
 */
public final class MediaParseException extends ParserException {

    private MediaParseException(String message, Throwable cause) {
        super(message, cause, true, C.DATA_TYPE_MEDIA);
    }

    /** The container is malformed; message says how. */
    public static MediaParseException malformed(Throwable cause, String message) {
        return new MediaParseException(message, cause);
    }
}
