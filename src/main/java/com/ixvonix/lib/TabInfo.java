package com.ixvonix.lib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The library screen's bottom tabs: each names its key (logged when the user switches to it), the
 * fragment that it shows, its title and its two icons. The ordinal is the tab index that intents
 * carry in "key_move_to_page".
 */
public enum TabInfo {
    TAB_INFO_LIBRARY("library", LibraryTaskListFragment.class, StringResources.task_list_container_tab_library,
            ResourceIds.tab_library_activated, ResourceIds.tab_library_inactivated),
    TAB_INFO_DISCOVER("discover", CategoryFragment.class, StringResources.task_list_container_tab_category,
            ResourceIds.tab_discover_activated, ResourceIds.tab_discover_inactivated),
    TAB_INFO_NEW_DAILY("daily", DailyListFragment.class, StringResources.daily_title,
            ResourceIds.tab_daily_activated, ResourceIds.tab_daily_inactivated),
    TAB_INFO_EVENT("event", EventFragment.class, StringResources.event,
            ResourceIds.tab_event_activated, ResourceIds.tab_event_inactivated),
    TAB_INFO_FREE_VIP("free_vip", FreeVipFragment.class, StringResources.task_list_container_tab_gallery,
            ResourceIds.tab_vip_activated, ResourceIds.tab_vip_inactivated),
    TAB_INFO_NEWS_MODULE("news", NewsFragment.class, StringResources.news,
            ResourceIds.tab_news_activated, ResourceIds.tab_news_inactivated),
    TAB_INFO_MY_WORK("my_work", MyWorksFragment.class, StringResources.task_list_container_tab_my_works,
            ResourceIds.tab_my_works_activated, ResourceIds.tab_my_works_inactivated);

    /** The tab that the screen opens on, and that push targets without a tab of their own open. */
    public static final TabInfo DEFAULT_TAB = TAB_INFO_LIBRARY;

    public final String key;
    public final Class<? extends BaseFragment> fragmentClass;
    public final int titleRes;
    public final int activatedIconRes;
    public final int inactivatedIconRes;

    TabInfo(String key, Class<? extends BaseFragment> fragmentClass, int titleRes, int activatedIconRes, int inactivatedIconRes) {
        this.key = key;
        this.fragmentClass = fragmentClass;
        this.titleRes = titleRes;
        this.activatedIconRes = activatedIconRes;
        this.inactivatedIconRes = inactivatedIconRes;
    }

    /** The tab at this index; an index out of range gives the default tab. */
    public static TabInfo fromIndex(int index) {
        TabInfo[] tabs = values();
        if (index < 0 || index >= tabs.length) {
            return DEFAULT_TAB;
        }
        return tabs[index];
    }

    /**
     * The day of a time as "yyyy-MM-dd". Bit 1 of defaults asks for the current time instead of
     * the given one (the form Kotlin's default arguments compile to).
     */
    public static String formatDate(int defaults, long time) {
        if ((defaults & 1) != 0) {
            time = System.currentTimeMillis();
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
