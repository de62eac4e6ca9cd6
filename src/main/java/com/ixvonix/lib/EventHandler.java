package com.ixvonix.lib;

import java.util.Comparator;

/**
 * A comparator by kind. Kind 7: Aztec encoding paths by their bit cost, so the cheapest path is
 * the least.
 */
public final class EventHandler implements Comparator {
    public final int kind;

    public EventHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 7:
                return Integer.compare(((EncoderState) first).bits, ((EncoderState) second).bits);
            default:
                throw new UnsupportedOperationException("EventHandler kind " + this.kind + " is not written yet");
        }
    }
}
