package com.ixvonix.lib;

/** A notice handed to a TaskHost (TaskRunnable2 kind 11). */
public interface HostNotice {
}
