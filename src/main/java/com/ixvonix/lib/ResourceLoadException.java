/*
 * A LoaderException subtype built from a message, with or without a causing Throwable.
 */
package com.ixvonix.lib;

public final class ResourceLoadException extends LoaderException {
    public ResourceLoadException(String message) {
        super(message);
    }

    public ResourceLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
