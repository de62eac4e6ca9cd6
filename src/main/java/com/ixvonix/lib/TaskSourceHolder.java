package com.ixvonix.lib;

/**
 * Whether the free VIP tab may still mark itself with a red dot: the library screen turns it off
 * once the user has seen the tab.
 */
public final class TaskSourceHolder {
    public static final TaskSourceHolder instance = new TaskSourceHolder();

    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
