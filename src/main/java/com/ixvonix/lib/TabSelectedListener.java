package com.ixvonix.lib;

/** Told when a tab is selected, or selected again while it is already selected. */
public interface TabSelectedListener {
    void onItemSelected(TextItem item);

    void onItemReselected(TextItem item);
}
