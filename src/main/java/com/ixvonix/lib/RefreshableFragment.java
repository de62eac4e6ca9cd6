package com.ixvonix.lib;

/**
 * A tab's content that reloads itself when the user taps the tab it is already on.
 */
public interface RefreshableFragment {
    void refresh();
}
