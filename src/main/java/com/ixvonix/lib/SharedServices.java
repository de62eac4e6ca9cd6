/*
 * Static holder for objects shared across the process: three DelayedTask slots, a ThreadContext, a
 * LooperMonitor, and a pending LinkedList that is created at class load while the rest start null.
 */
package com.ixvonix.lib;

import java.util.LinkedList;

public abstract class SharedServices
{
    public static DelayedTask analytics;
    public static ThreadContext timer;
    public static final LinkedList pending;
    public static LooperMonitor primary;
    public static DelayedTask secondary;
    public static DelayedTask tertiary;
    
    static {
        pending = new LinkedList();
    }
}
