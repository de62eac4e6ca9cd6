package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/** Opens the daily page from a library page's daily card; fragment is the page it starts from. */
public final class DailyCardNavigator {
    public final Fragment fragment;

    public DailyCardNavigator(Fragment fragment) {
        this.fragment = fragment;
    }
}
