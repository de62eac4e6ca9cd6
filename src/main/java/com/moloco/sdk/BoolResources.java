/*
 * Holds the integer resource ID of the isTablet boolean resource.
 */
package com.moloco.sdk;

public abstract class BoolResources {
    public static int isTablet = 2131034120;
}
