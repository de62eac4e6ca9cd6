package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * One badge's pictures for the badge detail screen. Each badge id has one BadgeLoader for the
 * process; loadBadge creates it (which starts the first load) or reloads it.
 */
public final class BadgeListViewModel extends AndroidViewModel {
    private static final Map<String, BadgeLoader> LOADERS = new HashMap<>();

    public BadgeListViewModel(Application application) {
        super(application);
    }

    /** The loader of badgeId, created (and so loading) on first use. */
    public static synchronized BadgeLoader loaderFor(String badgeId) {
        BadgeLoader loader = LOADERS.get(badgeId);
        if (loader == null) {
            loader = new BadgeLoader(badgeId);
            LOADERS.put(badgeId, loader);
        }
        return loader;
    }

    /** Starts loading badgeId's badge; an existing loader loads again unless it is loading. */
    public static synchronized void loadBadge(String badgeId) {
        BadgeLoader loader = LOADERS.get(badgeId);
        if (loader == null) {
            loaderFor(badgeId);
        } else {
            loader.refresh(true);
        }
    }
}
