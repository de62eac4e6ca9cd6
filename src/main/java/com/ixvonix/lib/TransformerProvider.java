package com.ixvonix.lib;

/** Gives the error transformer that the app adds to the layouts' own (TaskSwitchCallable kind 1). */
public interface TransformerProvider {
    Object get();
}
