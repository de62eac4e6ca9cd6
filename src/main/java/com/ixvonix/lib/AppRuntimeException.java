/*
 * Unchecked exception whose three constructors pass a message, a cause, or both straight to
 * RuntimeException; serialVersionUID fixes its serialized form.
 */
package com.ixvonix.lib;

public class AppRuntimeException extends RuntimeException {
    static final long serialVersionUID = -4086729973971783390L;

    public AppRuntimeException(String message) {
        super(message);
    }

    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppRuntimeException(Throwable cause) {
        super(cause);
    }
}
