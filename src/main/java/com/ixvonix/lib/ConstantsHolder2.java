/*
 * Holds one shared AdCache2, created once when this class initializes.
 */
package com.ixvonix.lib;

public abstract class ConstantsHolder2 {

    public static final AdCache2 INSTANCE = new AdCache2();
}
