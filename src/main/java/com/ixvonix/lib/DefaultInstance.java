/*
 * INSTANCE holds the single shared DefaultInstance.
 */
package com.ixvonix.lib;

public final class DefaultInstance extends BaseInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
