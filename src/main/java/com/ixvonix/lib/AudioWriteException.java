/*
 * A checked exception for a failed audio track write, carrying the numeric error code, an
 * associated format and a recoverable flag.
 */
package com.ixvonix.lib;

public final class AudioWriteException extends Exception {
    public final boolean recoverable;
    public final int errorCode;
    public final Format2 details;

    public AudioWriteException(int i, Format2 format2, boolean z) {
        super(MessageText.append(i, "AudioTrack write failed: "));
        this.recoverable = z;
        this.errorCode = i;
        this.details = format2;
    }
}
