/*
 * Checked exception for native-ad parse failures that carries an integer error code and an
 * ErrorSubType, and is built with no message or cause.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import com.ixvonix.lib.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorSubType;

public final class NativeParseException extends Exception {
    public final int errorCode;
    public final ErrorSubType errorSubType;

    public NativeParseException(int errorCode, ErrorSubType errorSubType) {
        super();
        Intrinsics.checkNotNullParameter(errorSubType, "errorSubType");
        this.errorCode = errorCode;
        this.errorSubType = errorSubType;
    }
}
