/*
 * Builds a lookup table, indexed by EventType ordinal, that gives the case number a switch over
 * EventType uses; ordinals 0 through 8 map to cases 1 through 9 in order.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventType;

// Switch table mapping EventType ordinals to case numbers.
public abstract class CloseStateMapping {
    /**
     * Read as table[event.ordinal()]; an entry of 0 marks an ordinal that has no case number
     * assigned here.
     */
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$core$services$EventType;

    static {
        // Sized from EventType.values(), so any ordinal above 8 keeps Java's default of 0.
        int[] iArr = new int[EventType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[5] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[6] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$core$services$EventType = iArr;
    }
}
