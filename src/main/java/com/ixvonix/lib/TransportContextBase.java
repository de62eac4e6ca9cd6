/*
 * Both methods cast this to TransportContextImpl, so any other subclass fails with a
 * ClassCastException. withPriority builds a new context that copies the backend name and extras
 * and takes the given priority, and it leaves the receiver untouched.
 */
package com.ixvonix.lib;

import android.util.Base64;

public abstract class TransportContextBase {
    public final TransportContextImpl withPriority(TransportPriority priority) {
        TransportContextImpl context = (TransportContextImpl) this;
        String backendName = context.backendName;
        // A null backendName or a null priority is rejected with a NullPointerException before
        // anything is built.
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        return new TransportContextImpl(backendName, context.extras, priority);
    }

    @Override
    public final String toString() {
        TransportContextImpl context = (TransportContextImpl) this;
        byte[] extras = context.extras;
        // Extras are Base64-encoded with flag 2 (NO_WRAP), which keeps them on one line, and null
        // extras print as nothing.
        return "TransportContext(" + context.backendName + ", " + context.priority + ", " + (extras == null ? "" : Base64.encodeToString(extras, 2)) + ")";
    }
}
