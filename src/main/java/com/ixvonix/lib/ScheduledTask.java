package com.ixvonix.lib;

/** A task that TaskRunnable2 kind 8 hands to its host's scheduler to run. */
public interface ScheduledTask extends Runnable {
}
