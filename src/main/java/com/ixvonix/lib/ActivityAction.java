package com.ixvonix.lib;

import com.norsalix.art.activity.ShowFullScreenAdActivity;

/**
 * What a full-screen ad's end means to the activity that showed it (kind 6: the full-screen ad
 * screen): once the ad is closed, or fails to show, the screen goes on to the painting list.
 */
public final class ActivityAction extends AdCallback {
    public final Object owner;
    public final int kind;

    public ActivityAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        ((ShowFullScreenAdActivity) owner).openPaintingList();
    }

    @Override
    public void onAdFailed(String error) {
        ((ShowFullScreenAdActivity) owner).openPaintingList();
    }
}
