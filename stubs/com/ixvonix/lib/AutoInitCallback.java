// Stand-in for Firebase Messaging's data-collection listener (the SDK can't be had), under the name
// the app's merged code gives it; no event reaches it here.
package com.ixvonix.lib;

/**
 * Firebase Messaging's listener of the app's data-collection default (registered by
 * AdRotator.initAutoInitFlag when no explicit auto-init flag is stored): kind 21 is that listener.
 * ListenerRegistry2 keeps it with its executor; the registry publishes no change event here.
 */
public final class AutoInitCallback implements EventListener2 {
    public final int kind;

    public AutoInitCallback(int kind) {
        this.kind = kind;
    }
}
