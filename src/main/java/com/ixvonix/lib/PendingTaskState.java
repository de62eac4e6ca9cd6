package com.ixvonix.lib;

/**
 * The state of a task action that a task's detail dialog keeps while it waits (its pendingState);
 * this version of the dialog declares it and keeps none.
 */
public final class PendingTaskState {
}
