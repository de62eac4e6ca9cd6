package com.ixvonix.lib;

/** Where listeners of app-wide events subscribe (ListenerRegistry2). */
public interface ListenerHost {
}
