/*
 * Routes clicks on several library-screen views to one LibraryTaskListFragment, picking the action
 * by an int mode fixed at construction. Mode 0 hides the playing-time guide, mode 1 hides the
 * image player's view and stops its timer, mode 2 opens a task list from the daily-card
 * navigator's fragment, and any other value scrolls the list to the top. Modes 0, 2 and the
 * default each log an analytics event. Activity launches go through a static helper that skips a
 * null intent.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Timer;

public final class GalleryClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls to the scroll-to-top
     * default.
     */
    public final int mode;
    public final LibraryTaskListFragment host;

    /**
     * The activity argument is not stored; this constructor always yields mode 0.
     */
    public GalleryClickListener(FragmentActivity fragmentActivity, LibraryTaskListFragment libraryTaskListFragment) {
        this.mode = 0;
        this.host = libraryTaskListFragment;
    }

    public GalleryClickListener(LibraryTaskListFragment libraryTaskListFragment, int mode) {
        this.mode = mode;
        this.host = libraryTaskListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LibraryTaskListFragment libraryTaskListFragment = this.host;
        switch (this.mode) {
            case 0: {
                boolean debug = BuildFlags.debug;
                libraryTaskListFragment.hidePlayingTimeGuide();
                AnalyticsHub.logEvent("Library_DiamondStore_onClick");
                return;
            }
            case 1: {
                GifPlayer imagePlayer = libraryTaskListFragment.imagePlayer;
                if (imagePlayer == null) {
                    // Reading imagePlayer before the fragment has set it throws here, before any
                    // view is touched.
                    Intrinsics.throwUninitializedPropertyAccessException("imagePlayer");
                    throw null;
                }
                ((CoordinatorLayout) imagePlayer.viewGroup).setVisibility(View.GONE);
                ((Timer) imagePlayer.timer).cancel();
                ((Timer) imagePlayer.timer).purge();
                return;
            }
            case 2: {
                DailyCardNavigator navigator = libraryTaskListFragment.dailyCardNavigator;
                navigator.getClass();
                Fragment fragment = navigator.fragment;
                // requireContext throws if the navigator's fragment is not attached, so this click
                // only works while it is attached.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                safedkFragmentStartActivity(fragment, TaskListIntents.newIntent(context, null, 14, false));
                AnalyticsHub.logEvent("Gallery_DailyIcon_onClick");
                return;
            }
            default: {
                libraryTaskListFragment.scrollToTop();
                Analytics.sendStringEvent("page", "gallery", "ScrollToTop_Button_onClick");
                return;
            }
        }
    }

    public static void safedkFragmentStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // The call is logged before this check, so a null intent is still logged but starts
        // nothing.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
