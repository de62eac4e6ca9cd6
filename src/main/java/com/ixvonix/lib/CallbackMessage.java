package com.ixvonix.lib;

/** A message handed to a CallbackHolder's function (TaskSwitchCallable kind 4). */
public interface CallbackMessage {
}
