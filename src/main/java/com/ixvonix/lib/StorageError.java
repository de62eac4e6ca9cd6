package com.ixvonix.lib;

/** A failure of the raw JSON storage (a read or a write of its database). */
public class StorageError extends Exception {
    public StorageError(String message, Throwable cause) {
        super(message, cause);
    }
}
