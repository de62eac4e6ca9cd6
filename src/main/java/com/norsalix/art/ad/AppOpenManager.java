/*
 * Caches app-open ads per ad unit id and keeps track of the activity currently in front. The
 * constructor registers this object for both per-activity callbacks and the process lifecycle, so
 * it must be built once with the application. loadAd skips the request while a fresh ad is cached
 * for that id. Otherwise it sends a default AdRequest, and results go to an AppOpenAdLoadListener
 * that holds this manager, the id and the caller's callback. isAdAvailable defines freshness as
 * under four hours since the cached ad's load time.
 */
package com.norsalix.art.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixvonix.lib.AdCallback;
import com.ixvonix.lib.AppOpenAdLoadListener;
import com.ixvonix.lib.AppOpenAdHolder;
import com.norsalix.art.PaintingApplication;

import java.util.Date;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    @NotNull
    public final PaintingApplication application;
    /**
     * Set when any activity starts or resumes, and cleared when any activity is destroyed, so it
     * can be null between transitions.
     */
    @Nullable
    public Activity currentActivity;
    /**
     * Maps ad unit id to AppOpenAdHolder; isAdAvailable casts entries to that type.
     */
    @NotNull
    public LinkedHashMap adCache;
    public boolean isShowingAd;

    public AppOpenManager(@NotNull PaintingApplication application) {
        this.application = application;
        this.adCache = new LinkedHashMap();
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd(@Nullable AdCallback callback, @NotNull String adId) {

        // A missing or stale entry falls through to a new request; the callback is not invoked
        // when the request is skipped.
        if(isAdAvailable(adId)){
            return;
        }
        AppOpenAdLoadListener loadListener = new AppOpenAdLoadListener(AppOpenManager.this, adId, callback);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest build = builder.build();
        AppOpenAd.load(this.application, adId, build, loadListener);
    }

    public final boolean isAdAvailable(@NotNull String adId) {
        AppOpenAdHolder cachedAd = (AppOpenAdHolder) this.adCache.get(adId);
        if (cachedAd != null) {
            // A cached ad stays valid for four hours.
            return new Date().getTime() - cachedAd.loadTimeMillis < 14400000L;
        }
        return false;
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        // Cleared on destruction of any activity, even one that is not the current one.
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {

        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
    }

}
