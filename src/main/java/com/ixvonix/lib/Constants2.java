/*
 * Holds the two shared dispatcher instances as static fields, read once at class initialisation.
 */
package com.ixvonix.lib;

public abstract class Constants2 {
    public static final DefaultDispatcher2 defaultDispatcher = DefaultDispatcher2.instance;
    public static final SecondaryDispatcher secondaryDispatcher = SecondaryDispatcher.instance;
}
