package com.ixvonix.lib;

/**
 * The stall monitor's threads: main runs the samplers' timed checks, instance writes out what a
 * slow dispatch collected.
 */
public final class MainHandlers {
    public static final HandlerHolder main = new HandlerHolder("loop");
    public static final HandlerHolder instance = new HandlerHolder("writer");

    private MainHandlers() {
    }
}
