/*
 * Runtime exception with three constructors. The message-only constructor passes null, which Java
 * resolves to the Exception overload, so only that path rejects a null message.
 */
package com.ixvonix.lib;

public class AppRuntimeException2 extends RuntimeException {
    public AppRuntimeException2(String str) {
        this(str, null);
    }

    public AppRuntimeException2(String str, Exception exc) {
        super(str, exc);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public AppRuntimeException2(String str, Throwable th) {
        super(str, th);
    }
}
