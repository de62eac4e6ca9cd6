/*
 * Cycles a list of GIF entries in an image view. showGif loads the entry at index modulo the list
 * size with Glide at a 58 dp override and logs a show event. It logs an extra app-transfer event
 * for entries of type 11. restartTimer swaps in a fresh Timer that runs a GifAutoScrollTask every
 * 10 seconds after a 10 second delay, and only when the list has two or more entries. Fields are
 * typed Object, and the second constructor fills the same slots with strings and a theme instead
 * of views.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.GifInfo;
import com.norsalix.art.model.GifInfoTheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public final class GifPlayer {
    public final Object activity;
    public final Object handler;
    public final Object imageView;
    public final Object closeIcon;
    public final Object viewGroup;
    public Object timer;
    public Object gifList;
    public Object extra;
    public int currentIndex;

    public GifPlayer(FragmentActivity activity, Handler uiHandler, AppCompatImageView imageView,
                     ImageView closeIcon, CoordinatorLayout viewGroup) {
        NullChecks.checkNotNull(uiHandler, "uiHandler");
        NullChecks.checkNotNull(closeIcon, "closeIcon");
        NullChecks.checkNotNull(viewGroup, "viewGroup");
        this.activity = activity;
        this.handler = uiHandler;
        this.imageView = imageView;
        this.closeIcon = closeIcon;
        this.viewGroup = viewGroup;

        // A fresh Timer and an empty list give valid state before any data arrives, and with the
        // empty list showGif returns at once.
        this.timer = new Timer();
        this.gifList = new ArrayList<>();

        imageView.setOnClickListener(new com.facebook.internal.S(this, 29));
    }

    public void showGif(int index) {
        int size = ((List) gifList).size();
        if (size == 0) return;

        // The modulo wraps a non-negative index, so with 3 entries index 4 shows entry 1. A
        // negative index gives a negative remainder, which getOrNull receives as is, and a null
        // result ends the call.
        GifInfo gif = (GifInfo) CollectionExtensions.getOrNull((List) gifList, index % size);
        if (gif == null) return;

        String gifImg = gif.getGifImg();
        FragmentActivity activity = (FragmentActivity) this.activity;

        // The image load is skipped for an inactive activity, but the analytics events below are
        // still logged.
        if (ActivityUtils.isActive(activity)) {
            Glide.with((Activity) activity)
                    .asGif()
                    .load(gifImg)
                    .override(MathUtils.roundToInt(DimenUtils.dpToPx(58f)))
                    .into((AppCompatImageView) imageView);
        }

        Bundle bundle = new Bundle();
        bundle.putString("gifKey", gif.getId());
        AnalyticsLogger.logEvent(bundle, "Gallery_Gif_show");

        if (gif.getGifType() == 11) {
            Bundle transferBundle = BundleFactory.ofString("type", "gif");
            transferBundle.putString("app", gif.getTheme().getSwapUrl());
            AnalyticsLogger.logEvent(transferBundle, "AppTransfer_Entrance_onCreate");
        }
    }

    public void restartTimer() {
        // With zero or one entry there is nothing to rotate, and the current timer is left
        // untouched.
        if (((List) gifList).size() <= 1) return;

        ((Timer) timer).cancel();
        ((Timer) timer).purge();
        // A cancelled Timer cannot schedule new tasks, so a new one replaces it and the old
        // scheduled task stops.
        Timer newTimer = new Timer();
        timer = newTimer;

        newTimer.schedule(new GifAutoScrollTask(this, 0), 10000L, 10000L);
    }

    // Alternate constructor that stores plain values in the same fields.
    public GifPlayer(String activity, String handler, String imageView, String closeIcon, GifInfoTheme viewGroup,
                     String timer, String gifList, String extra, int currentIndex) {
        this.activity = activity;
        this.handler = handler;
        this.imageView = imageView;
        this.closeIcon = closeIcon;
        this.viewGroup = viewGroup;
        this.timer = timer;
        this.gifList = gifList;
        this.extra = extra;
        this.currentIndex = currentIndex;
    }
}
