package com.ixvonix.lib;

/**
 * A piece of SDK work run under LoggingGuard (SwitchTaskRunnable kind 4): it runs only while the
 * guard does not block this class, and what it throws goes to the guard.
 */
public interface GuardedTask {
    void execute();
}
