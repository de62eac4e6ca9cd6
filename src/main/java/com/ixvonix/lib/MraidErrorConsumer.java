/*
 * Wraps an MRAID exception as a consumer of error listeners; each accept passes the stored
 * exception and the listener to one of two MraidJsProperties helpers picked by mode.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;

public final class MraidErrorConsumer implements Consumer {
    public final MraidException exception;
    public final int mode;

    public MraidErrorConsumer(MraidException mraidException, int i) {
        this.mode = i;
        this.exception = mraidException;
    }

    @Override
    public final void accept(Object listener) {
        // Mode 0 uses one helper and any other value the other; the listener must be an
        // ErrorListener or the cast throws.
        switch (this.mode) {
            case 0:
                MraidJsProperties.c(this.exception, (ErrorListener) listener);
                break;
            default:
                MraidJsProperties.b(this.exception, (ErrorListener) listener);
                break;
        }
    }
}
