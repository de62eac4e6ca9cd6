package com.ixvonix.lib;

/**
 * The handler that a looper kept running by SwitchTaskRunnable kind 26 hands each exception to.
 */
public interface ConfigLambda {
    void invoke(Exception exception);
}
