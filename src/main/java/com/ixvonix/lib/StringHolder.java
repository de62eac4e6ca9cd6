/*
 * One static string kept volatile, so every thread reads the latest write.
 */
package com.ixvonix.lib;

public abstract class StringHolder {

    public static volatile String value;
}
