// Stands in for an internal class of the Moloco SDK under its minified name (the SDK can't be
// had): an ad renderer; g is its flag state, which the app's code raises.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class v {
    /** A value held by compare-and-set: k(expect, update) sets update when the value is expect or expect is null. */
    public static final class State {
        private Object value;

        public synchronized boolean k(Object expect, Object update) {
            if (expect != null && !expect.equals(value)) {
                return false;
            }
            value = update;
            return true;
        }

        public synchronized Object getValue() {
            return value;
        }
    }

    public final State g = new State();
}
