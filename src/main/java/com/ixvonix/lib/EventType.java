/*
 * Enumerates event types, each with a fixed integer code that getNumber returns: 0 for unknown and
 * 1 for session start.
 */
package com.ixvonix.lib;

public enum EventType implements NumberedEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);
    
    public final int number;
    
    private EventType(int value) {
        this.number = value;
    }

    @Override // com.ixvonix.lib.NumberedEnum
    public final int getNumber() {
        return this.number;
    }
}
