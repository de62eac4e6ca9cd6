/*
 * Runs one rewarded-ad attempt for an activity. start() logs a should-show event, then shows the
 * rewarded ad at once if it is already loaded. Otherwise it shows the loading view and launches a
 * timeout coroutine in the lifecycle owner's scope. showRewardAd() first calls release(), which
 * cancels any pending job and detaches the lifecycle observer before the ad is shown with a
 * callback handler. adJob and the observer registration are the shared state that release() tears
 * down; with a null lifecycle owner no observer is registered and no job is launched.
 */
package com.ixvonix.lib;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class AdFlowManager {

    public final AppCompatActivity activity;

    public final LifecycleOwner lifecycleOwner;

    public final AdSpaceConfig rewardedAdSpace;

    public final AdSpaceConfig fallbackAdSpace;

    public final View loadingView;
    /**
     * Within this class the timeout is only logged; the value is read from this manager by whoever
     * holds it.
     */
    public final int timeoutSec;

    public final AdFlowListener listener;

    public final kotlin.jvm.functions.Function1<Object, Object> callback;

    public final AdLifecycleObserver lifecycleObserver;

    /**
     * Job of the pending timeout coroutine, or null when none is running; release() cancels it and
     * clears the reference.
     */
    public kotlinx.coroutines.Job adJob;

    /**
     * lifecycleOwner, the fallback ad space, listener and callback are not checked and may be
     * null; a null lifecycleOwner turns off both observer registration and the timeout job.
     */
    public AdFlowManager(AppCompatActivity activity, LifecycleOwner lifecycleOwner, AdSpaceConfig rewardedAdSpace, AdSpaceConfig adSpaceConfig, View loadingView, int timeoutSec, AdFlowListener listener, kotlin.jvm.functions.Function1<Object, Object> callback) {
        KotlinHelpers.checkParam(activity, "activity");
        KotlinHelpers.checkParam(rewardedAdSpace, "rewardedAdSpace");
        KotlinHelpers.checkParam(loadingView, "loadingView");
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.rewardedAdSpace = rewardedAdSpace;
        this.fallbackAdSpace = adSpaceConfig;
        this.loadingView = loadingView;
        this.timeoutSec = timeoutSec;
        this.listener = listener;
        this.callback = callback;
        // A single observer instance is kept so the same object can be removed and added again.
        this.lifecycleObserver = new AdLifecycleObserver(this, 0);
    }

    public final void showRewardAd() {
        // Ends the wait begun by start() before the ad is requested, so the timeout job and
        // observer are gone by the time the show begins.
        release();
        this.loadingView.setVisibility(View.VISIBLE);
        Log.d("AdFlowManager", "show reward ad");
        AdFlowListener adFlowListener = this.listener;
        if (adFlowListener != null) {
            // State 0 is reported as the show begins; having no listener is allowed.
            adFlowListener.notifyState(0);
        }
        this.rewardedAdSpace.show(this.activity, new AdCallbackHandler(this, 1));
    }

    public final void release() {
        kotlinx.coroutines.Job task = this.adJob;
        if (task != null) {
            task.cancel(null);
        }
        this.adJob = null;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Lifecycle lifecycle;
        if (lifecycleOwner == null || (lifecycle = lifecycleOwner.getLifecycle()) == null) {
            return;
        }
        lifecycle.removeObserver(this.lifecycleObserver);
    }

    public final void start() {
        int i = this.timeoutSec;
        Log.d("AdFlowManager", "AdFlowManager start, timeoutSec: " + i);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Lifecycle lifecycle;
        // Removing before adding keeps the observer registered only once when start() is called
        // repeatedly.
        if (lifecycleOwner != null && (lifecycle = lifecycleOwner.getLifecycle()) != null) {
            lifecycle.removeObserver(this.lifecycleObserver);
        }
        LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
        Lifecycle lifecycle2;
        if (lifecycleOwner2 != null && (lifecycle2 = lifecycleOwner2.getLifecycle()) != null) {
            lifecycle2.addObserver(this.lifecycleObserver);
        }
        AnalyticsLogger.logAdEvent(AnalyticsHolder.analytics, AdEventCodes.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, 14);
        if (!this.rewardedAdSpace.isLoaded()) {
            this.loadingView.setVisibility(View.VISIBLE);
            LifecycleOwner lifecycleOwner3 = this.lifecycleOwner;
            // With no lifecycle owner no job is launched and adJob stays null, while the loading
            // view is still made visible.
            this.adJob = lifecycleOwner3 != null ? KotlinHelpers.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner3), null, null, new AdFlowTimeoutCoroutine(this, null), 3) : null;
            return;
        }
        showRewardAd();
    }
}
