package com.ixvonix.lib;

import java.util.List;

import kotlin.Pair;

/**
 * Where a My Works page stands among the tabs: the tabs are (page key, title) pairs in pager
 * order (TabPagerAdapter.tabs).
 */
public final class TabFragmentFactory {
    private TabFragmentFactory() {
    }

    /** The pager position of the tab whose page key is pageKey, or -1 when no tab has it. */
    public static Integer initFragment(int pageKey) {
        List tabs = TabPagerAdapter.tabs;
        for (int i = 0; i < tabs.size(); i++) {
            if (((Number) ((Pair) tabs.get(i)).getFirst()).intValue() == pageKey) {
                return i;
            }
        }
        return -1;
    }
}
