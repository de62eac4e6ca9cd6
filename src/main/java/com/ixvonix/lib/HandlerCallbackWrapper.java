/*
 * Handler.Callback that passes each message to a wrapped Handler's handleMessage inside a try
 * block and prints any Throwable instead of letting it propagate.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallbackWrapper implements Handler.Callback
{
    public final int mode;
    public final Handler handler;
    
    public HandlerCallbackWrapper(final Handler handler, final int mode) {
        this.mode = mode;
        this.handler = handler;
    }
    
    // Forwards the message to the wrapped handler, swallowing any failure.
    @Override
    public final boolean handleMessage(final Message message) {
        // Both branches forward the message the same way; mode 0 additionally hands the message to
        // dq0.j first.
        switch (this.mode) {
            case 0: {
                dq0.j(message, "msg");
                try {
                    this.handler.handleMessage(message);
                } catch (final Throwable e) {
                    // Catching Throwable also covers Errors, so a failing handler does not end the
                    // dispatch loop with an exception.
                    e.printStackTrace();
                }
                // Returning true tells the Handler that owns this callback that the message is
                // handled, so it skips its own handleMessage.
                return true;
            }
            default: {
                try {
                    this.handler.handleMessage(message);
                } catch (final Throwable e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
    }
}
