package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;
import java.util.List;

/**
 * The tabs that the library screen shows at the bottom, in order: those that its code opens and
 * marks (the library, the category grid with its new label, the daily tab with its stamp, the
 * events, free VIP with its red dot, the news that push 117 opens, My Works).
 */
public final class TabRegistry {
    public static final MutableLiveData<List<TabInfo>> tabList = new MutableLiveData<>(Arrays.asList(
            TabInfo.TAB_INFO_LIBRARY, TabInfo.TAB_INFO_DISCOVER, TabInfo.TAB_INFO_NEW_DAILY, TabInfo.TAB_INFO_EVENT,
            TabInfo.TAB_INFO_FREE_VIP, TabInfo.TAB_INFO_NEWS_MODULE, TabInfo.TAB_INFO_MY_WORK));

    private TabRegistry() {
    }
}
