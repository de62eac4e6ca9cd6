/*
 * Lookup table from InitErrorType ordinal to switch case number: ordinal 5 maps to case 1, and
 * ordinals 0 through 4 map to cases 2 through 6.
 */
package com.moloco.sdk.internal.services.init;

// Switch table mapping InitErrorType ordinals to case numbers.
public abstract class InitErrorSwitchMap {
    public static final int[] $SwitchMap$com$moloco$sdk$internal$services$init$InitErrorType;

    static {
        // The length follows InitErrorType.values(), so any ordinal above 5 keeps the default 0,
        // which marks no case.
        int[] iArr = new int[InitErrorType.values().length];
        try {
            iArr[5] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[4] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$com$moloco$sdk$internal$services$init$InitErrorType = iArr;
    }
}
