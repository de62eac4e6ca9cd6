/*
 * Static defaults built once at class initialisation from gV: a G80 for DP, a v6 and a cZ of 20.
 */
package com.ixvonix.lib;

public abstract class DefaultUnits {
    public static final G80 unitState;
    public static final v6 unitValue;
    public static final cZ unitLimit;
    static {
        gV unit = gV.DP;
        unitState = new G80(unit);
        Object first = U7.i0(gV.values());
        N00 validator = N00.w;
        dq0.j(first, "default");
        unitValue = new v6(first, validator, 2);
        unitLimit = new cZ(20);
    }
}
