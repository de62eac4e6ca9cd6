package com.ixvonix.lib;

/** Tells whether the app is in the foreground (LifecycleObserverAdapter's default kind). */
public interface ForegroundStateProvider {
}
