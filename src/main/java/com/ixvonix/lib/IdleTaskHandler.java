/*
 * Idle callback for a message queue, with two behaviours chosen by the constructor used. Mode 0 is
 * built from an activity: it attaches an app-bar offset listener once and then asks to be removed.
 * Mode 1 is built from a banner list: it checks each banner that has a parent key and keeps
 * running while any of them is not dismissed. Both modes read their state from the AppState owner.
 */
package com.ixvonix.lib;

import android.os.MessageQueue;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.norsalix.art.banner.BannerInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class IdleTaskHandler implements MessageQueue.IdleHandler {

    /**
     * Set to 0 by the activity constructor and 1 by the banner-list constructor, and fixes both
     * the queueIdle branch and the runtime type of target.
     */
    public final int mode;
    public final AppState owner;
    public final Object target;

    public IdleTaskHandler(FragmentActivity activity, AppState appState) {
        this.mode = 0;
        this.owner = appState;
        this.target = activity;
    }

    @Override
    public final boolean queueIdle() {
        boolean keepHandler;
        AppState appState = this.owner;
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                AppBarLayout appBarLayout = appState.appBarLayout;
                if (appBarLayout != null) {
                    appBarLayout.a(new AppBarOffsetListener2(appState, (FragmentActivity) obj, 0));
                    // Returning false removes the handler after this single run.
                    return false;
                }
                // Without an app bar, dq0.h0 is called with the name, and throw null then raises a
                // NullPointerException if that call returns.
                dq0.h0("appBar");
                throw null;
            default:
                int tabIndex = AppState.highlightedTabIndex;
                Iterator it = ((ArrayList) obj).iterator();
                keepHandler = false;
                // Every banner is visited even after a match, so with three banners and one
                // undismissed child the result is still true.
                while (it.hasNext()) {
                    BannerInfo bannerInfo = ((BannerEntry) it.next()).bannerInfo;
                    String parentKey = bannerInfo.parentKey;
                    if (parentKey != null && appState.isNotDismissed(bannerInfo.referenceKey, parentKey)) {
                        keepHandler = true;
                    }
                }
                // True keeps the handler registered for the next idle pass.
                return keepHandler;
        }
    }

    public IdleTaskHandler(ArrayList banners, AppState appState) {
        this.mode = 1;
        this.target = banners;
        this.owner = appState;
    }
}
