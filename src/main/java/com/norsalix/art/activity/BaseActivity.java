/*
 * Base screen for the app's activities, covering purchase state, a full-screen ad or splash screen
 * after a long absence, and activity tracking. onCreate gets the billing and ad-ticket view models
 * that onStart needs. onStart may mark the user premium and start a purchase sync on the main
 * dispatcher. It then runs the ad check, which depends on pendingAdCheck and on lastStopTime from
 * the last onStop. The first finger touching down and every start both report the activity to
 * ActivityTracker.
 */
package com.norsalix.art.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModelProvider;

import com.applovin.sdk.AppLovinSdk;
import com.ixvonix.lib.ActivityTracker;
import com.ixvonix.lib.AdCache;
import com.ixvonix.lib.AdInstance;
import com.ixvonix.lib.AdRegistry;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.AdTicketViewModelFactory;
import com.ixvonix.lib.AppEnvironment;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.EmptyArray;
import com.ixvonix.lib.Lazies;
import com.ixvonix.lib.LazyFactory;
import com.ixvonix.lib.MainDispatcher;
import com.ixvonix.lib.PurchaseSyncFunction;
import com.ixvonix.lib.RemoteConfigManager;
import com.ixvonix.lib.SessionState;
import com.safedk.android.utils.Logger;

public abstract class BaseActivity extends HideNavigationBarActivity {

    public static final kotlin.Lazy instanceHolder = Lazies.lazy(new LazyFactory(4));
    public BillingViewModel billingViewModel;
    public AdTicketViewModel adTicketViewModel;

    /**
     * This is static, so every subclass's onStop writes it, and the gap checked in onStart is
     * measured from the latest stop of any of these screens.
     */
    public static long lastStopTime;
    /**
     * onStart clears this at its end whether or not a screen was opened, so each time it is set it
     * allows one ad check at most.
     */
    public static boolean pendingAdCheck = false;
    /**
     * Whether a view the screens hide gives up its space (GONE) rather than keeping it
     * (INVISIBLE); nothing in the app turns it on, so hidden views keep their space.
     */
    public static boolean collapseHiddenViews;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a new gesture's first pointer (id 0) counts, so moves, ups and extra fingers do not
        // report the activity again.
        if (ev != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getPointerId(0) == 0) {
            ActivityTracker.track(this);
        }

        // Tracking never consumes the touch; the event always goes on to normal dispatch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this activity; AdTicketViewModel is created through a
        // factory that is given the Application.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        billingViewModel = viewModelProvider.get(BillingViewModel.class);

        adTicketViewModel = new ViewModelProvider(this, new AdTicketViewModelFactory(getApplication())).get(AdTicketViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();

        AppEnvironment env = AppEnvironment.INSTANCE;
        boolean shouldSync = SessionState.purchaseCheckPending;
        boolean isSubscribed = billingViewModel.isSubscribed();
        boolean hasPurchase = billingViewModel.hasPurchase();
        // For example, with a check pending, no subscription and a one-time purchase, ads are
        // turned off (unless the developer "ignore VIP" switch is on), premium is set, and the
        // sync gets (false, true).
        if (shouldSync && (isSubscribed || hasPurchase)) {
            if (!DeveloperActivity.ignoreVipEnabled) {
                env.setAdsEnabled(false);
            }
            adTicketViewModel.setPremium(true);
            // The sync runs on a scope built from a new job on the main dispatcher, not on this
            // activity's lifecycle scope.
            Checks.launch(EmptyArray.createScope(EmptyArray.createJob()), MainDispatcher.dispatcher, null,
                    new PurchaseSyncFunction(
                            isSubscribed,
                            hasPurchase,
                            null
                    ), 2);
        }

        // Returning online after more than 5 seconds away shows a full screen ad or the splash screen
        adCheck:
        if (pendingAdCheck && Lazies.isOnline(this, true) && System.currentTimeMillis() - lastStopTime > 5000) {
            // Under "max_ins_ad", a ready interstitial wins. If it is missing or not ready,
            // control falls through to the cached-ad check and then to the splash screen, just as
            // it does for any other type.
            String interstitialAdType = RemoteConfigManager.getInstance().getInterstitialAdType();
            if (interstitialAdType.equals("max_ins_ad")) {
                AdInstance adInstance = AdRegistry.interstitial;
                if (adInstance != null ? adInstance.isReady() : false) {
                    BaseActivity.startActivitySafely(
                            this,
                            new Intent(this, ShowFullScreenAdActivity.class)
                                    .putExtra("key_end_and_finish", true)
                    );
                    // Leaves the labeled block so that only one screen is started for this check.
                    break adCheck;
                }
            }

            String adCacheUnit = Lazies.getAdUnitId();
            if (AdCache.hasCachedAd(this, adCacheUnit)) {
                BaseActivity.startActivitySafely(
                        this,
                        new Intent(this, ShowFullScreenAdActivity.class)
                                .putExtra("key_end_and_finish", true)
                );
            } else {
                BaseActivity.startActivitySafely(
                        this,
                        new Intent(this, SplashActivity.class)
                                .putExtra("key_end_and_finish", true)
                );
            }
        }

        pendingAdCheck = false;
        AppLovinSdk.getInstance(this.getApplicationContext());
        ActivityTracker.track(this);
    }

    @Override
    public void onStop() {
        // The timestamp is taken before super.onStop, on every stop of every subclass.
        lastStopTime = System.currentTimeMillis();
        super.onStop();
    }

    /**
     * Logs a fixed line, then starts the intent. A null intent is dropped quietly after the log
     * line, and the context must not be null.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
