/*
 * Unchecked exception carrying a message and, optionally, the underlying cause.
 */
package com.ixvonix.lib;

public final class LibraryException extends RuntimeException {
    public LibraryException(String str) {
        super(str);
    }

    public LibraryException(String str, Throwable th) {
        super(str, th);
    }
}
