package com.ixvonix.lib;

/** Something that can be switched on and off (SwitchTaskRunnable kind 19 switches it off). */
public interface ToggleController {
    void setEnabled(boolean enabled);
}
