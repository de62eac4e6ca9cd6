package com.ixvonix.lib;

/** The uploader's guard could not be taken, so its guarded step did not run; the upload is tried again. */
public class SyncException extends RuntimeException {
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
