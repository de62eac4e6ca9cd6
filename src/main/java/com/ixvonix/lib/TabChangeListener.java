package com.ixvonix.lib;

/** Marks a handler that follows the tab that a tab bar shows. */
public interface TabChangeListener {
}
