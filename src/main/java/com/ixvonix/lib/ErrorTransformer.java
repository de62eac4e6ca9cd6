package com.ixvonix.lib;

/** Turns an error that a layout reports into the one the app shows or logs (TaskSwitchCallable kind 1). */
public interface ErrorTransformer {
}
