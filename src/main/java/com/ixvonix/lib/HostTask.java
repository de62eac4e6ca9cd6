package com.ixvonix.lib;

/** A task handed to a TaskHost (TaskRunnable2 kind 5). */
public interface HostTask {
}
