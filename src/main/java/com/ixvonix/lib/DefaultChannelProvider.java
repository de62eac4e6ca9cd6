/*
 * Single shared ChannelProvider instance with no members of its own.
 */
package com.ixvonix.lib;

public final class DefaultChannelProvider implements ChannelProvider {
    public static final DefaultChannelProvider INSTANCE = new DefaultChannelProvider();
}
