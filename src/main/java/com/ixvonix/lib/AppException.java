/*
 * Exception type that passes a message, and optionally a cause, to BaseAppException.
 */
package com.ixvonix.lib;

public class AppException extends BaseAppException {
    public AppException(String str) {
        super(str);
    }

    public AppException(String str, Throwable th) {
        super(str, th);
    }
}
