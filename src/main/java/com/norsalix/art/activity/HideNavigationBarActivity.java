/*
 * Keeps the screen full-screen: it ORs immersive system-UI flags onto the decor view on create,
 * whenever the window regains focus and after a full-screen ad closes. A shared static flag in
 * AdShowingState records whether such an ad is on show. Two lazily built views, a container and an
 * ad view, let subclasses attach or detach the ad without adding or removing it twice. When the
 * application's static instance is missing, onCreate reports it and starts the ad SDKs itself, and
 * every create stores a weak reference to the application context.
 */
package com.norsalix.art.activity;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.android.ump.ConsentInformation;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvonix.lib.ActivityViewSupplier;
import com.ixvonix.lib.AdShowingState;
import com.ixvonix.lib.AppContextHolder;
import com.ixvonix.lib.AppLogger;
import com.ixvonix.lib.AppUtils;
import com.ixvonix.lib.ClassNames;
import com.ixvonix.lib.ConsentHolder;
import com.ixvonix.lib.InsetsListener;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.LazyKt;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.RemoteConfigManager;
import com.ixvonix.lib.StringUtils;
import com.norsalix.art.PaintingApplication;
import com.smaato.sdk.core.SmaatoSdk;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

public class HideNavigationBarActivity extends AppCompatActivity {

    /**
     * Each Lazy runs its supplier once, on first getValue; containerLazy feeds getContainer, and
     * adViewLazy is the view that addAdView and removeAdView move in and out of that container.
     */
    public final kotlin.Lazy containerLazy = LazyKt.lazy(new ActivityViewSupplier(this, 0));
    public final kotlin.Lazy adViewLazy = LazyKt.lazy(new ActivityViewSupplier(this, 1));

    public static final int NO_FLAGS = 0;

    /**
     * Forces the container lazy; the not-null check throws if the supplier produced null, so
     * callers never receive null.
     */
    public final ViewGroup getContainer() {
        Object value = this.containerLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ViewGroup) value;
    }

    /**
     * ORs the immersive-sticky, fullscreen, hide-navigation, layout-fullscreen and layout-stable
     * flags onto the current ones, so flags set elsewhere survive. Sticky immersive lets a swipe
     * show the bars briefly without clearing the flags, but focus changes can reset them, which is
     * why this is called again on focus and after ads.
     */
    public final void hideSystemUi() {
        int visibility = getWindow().getDecorView().getSystemUiVisibility();
        int nextVisibility = visibility
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(nextVisibility);
    }

    public final void removeAdView() {
        // indexOfChild gives -1 when the ad view is not a child, so a second removal is a no-op.
        if (getContainer().indexOfChild((View) this.adViewLazy.getValue()) == -1) {
            return;
        }
        try {
            getContainer().removeView((View) this.adViewLazy.getValue());
        } catch (Exception exc) {
            // A failure is reported as non-fatal instead of crashing the screen.
            PaintingTaskManager.reportNonFatal(exc);
        }
    }

    public final void addAdView() {
        // Adding only when absent keeps repeated calls harmless; addView throws if the view
        // already has a parent.
        if (getContainer().indexOfChild((View) this.adViewLazy.getValue()) != -1) {
            return;
        }
        try {
            getContainer().addView((View) this.adViewLazy.getValue());
        } catch (Exception exc) {
            PaintingTaskManager.reportNonFatal(exc);
        }
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger appLogger = AppLogger.INSTANCE;
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        // With no application instance, the process name, application class and logger are logged
        // and a non-fatal is reported, then ad SDKs are started from here.
        if (PaintingApplication.instance == null) {
            FirebaseCrashlytics.getInstance().log(AppLogger.getProcessName(application) + ", " + (application instanceof PaintingApplication) + ", " + application + ", " + appLogger);
            String value = ClassNames.describe(application.getClass(), "GlobalContext is null; set ");
            PaintingTaskManager.reportNonFatal(new RuntimeException(value));
            ConsentInformation consentInformation = ConsentHolder.consentInformation;
            // Null consent info gives a null status, which falls through to canRequestAds; with no
            // consent info at all, hasConsent stays false and initAds is skipped.
            Integer consentStatus = consentInformation != null ? Integer.valueOf(consentInformation.getConsentStatus()) : null;
            boolean hasConsent;
            if (consentStatus != null && consentStatus.intValue() == 1) {
                hasConsent = true;
            } else {
                ConsentInformation currentConsent = ConsentHolder.consentInformation;
                hasConsent = currentConsent != null ? currentConsent.canRequestAds() : false;
            }
            if (hasConsent) {
                AppUtils.initAds(application);
            }
            // The second SDK starts only when its publisher id string is not blank.
            if (!StringUtils.isBlank("YOUR_SMAATO_PUBLISHER_ID")) {
                SmaatoSdk.init(application, "YOUR_SMAATO_PUBLISHER_ID");
            }
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Runs on every create and replaces the holder's reference; the weak reference does not
        // keep the context alive.
        AppContextHolder.contextRef = new WeakReference<>(applicationContext);
        EdgeToEdge.enable(this);
        hideSystemUi();
    }

    @Override // android.app.Activity
    public void onStop() {
        super.onStop();
        // Leaving the screen clears the shared ad flag, and pending remote-config changes are
        // committed while the activity stops.
        AdShowingState.isAdShowing = false;
        RemoteConfigManager.getInstance().commit();
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog or an ad, reapplies the flags because the
        // bars may be back; losing focus changes nothing.
        if (hasFocus) {
            hideSystemUi();
        }
    }

    /** A full-screen ad that this screen showed is on show over it. */
    public void onFullScreenAdShown() {
        AdShowingState.isAdShowing = true;
    }

    /** The full-screen ad was closed: this screen shows again, with the system bars hidden. */
    public void onFullScreenAdHidden() {
        AdShowingState.isAdShowing = false;
        hideSystemUi();
    }

    /**
     * A null view is ignored; otherwise an InsetsListener built with 1 handles that view's window
     * insets.
     */
    public final void setStateBarMargin(@Nullable View rootView) {
        if (rootView == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsListener(rootView, 1));
    }
}
