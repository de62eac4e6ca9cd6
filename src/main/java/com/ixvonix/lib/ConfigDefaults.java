/*
 * Static defaults built once at class initialisation from the V00 enum: a G80 for ON_CONDITION, a
 * v6 and a cZ of 8.
 */
package com.ixvonix.lib;

public abstract class ConfigDefaults {
    public static final G80 defaultMode;
    public static final v6 defaultValue;
    public static final cZ defaultLimit;
    static {
        V00 mode = V00.ON_CONDITION;
        defaultMode = new G80(mode);
        Object first = U7.i0(V00.values());
        N00 validator = N00.n;
        dq0.j(first, "default");
        defaultValue = new v6(first, validator, 2);
        defaultLimit = new cZ(8);
    }

}
