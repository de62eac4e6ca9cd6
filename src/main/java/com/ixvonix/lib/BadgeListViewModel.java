package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;


/**
 * One badge's pictures for the badge detail screen. Each badge id has one BadgeLoader for the
 * process; loadBadge creates it (which starts the first load) or reloads it.
 */
public final class BadgeListViewModel extends AndroidViewModel {
    public BadgeListViewModel(Application application) {
        super(application);
    }

    /** The loader of badgeId, created (and so loading) on first use. */
    public static synchronized BadgeLoader loaderFor(String badgeId) {
        BadgeLoader loader = StatsHolder.badges.get(badgeId);
        if (loader == null) {
            loader = new BadgeLoader(badgeId);
            StatsHolder.badges.put(badgeId, loader);
        }
        return loader;
    }

    /** Starts loading badgeId's badge; an existing loader loads again unless it is loading. */
    public static synchronized void loadBadge(String badgeId) {
        BadgeLoader loader = StatsHolder.badges.get(badgeId);
        if (loader == null) {
            loaderFor(badgeId);
        } else {
            loader.refresh(true);
        }
    }
}
