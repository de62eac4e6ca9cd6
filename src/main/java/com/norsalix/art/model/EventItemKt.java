/*
 * Holds one process-wide flag in a static field that is not stored, so it starts false on every
 * class load.
 */
package com.norsalix.art.model;

public final class EventItemKt {
    private static boolean forceHideEvent;

    public static final boolean getForceHideEvent() {
        return forceHideEvent;
    }

    public static final void setForceHideEvent(boolean forceHideEvent) {
        EventItemKt.forceHideEvent = forceHideEvent;
    }
}
