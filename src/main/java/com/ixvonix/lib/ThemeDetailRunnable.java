/*
 * Runs one of a few deferred UI actions on a ThemeDetailActivity, chosen by the type fixed at
 * construction. Types 0 and 1 scroll the task list back to its first item, 2 and 3 call
 * refreshTasks, and any other value hides and stops the collect animation. A view field that is
 * still null makes run throw through throwUninitializedPropertyAccessException rather than skip
 * the action.
 */
package com.ixvonix.lib;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.view.ItemClickCollectView;

public final class ThemeDetailRunnable implements Runnable {
    public final int type;
    public final ThemeDetailActivity activity;

    /**
     * The activity comes first and the type second, the reverse of the field order.
     */
    public ThemeDetailRunnable(ThemeDetailActivity themeDetailActivity, int i) {
        this.type = i;
        this.activity = themeDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                RecyclerView recyclerView = this.activity.rvTaskList;
                if (recyclerView != null) {
                    // smoothScrollToPosition animates to position 0 rather than jumping, so the
                    // list scrolls through the items above it.
                    recyclerView.smoothScrollToPosition(0);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                    throw null;
                }
            case 1:
                RecyclerView recyclerView2 = this.activity.rvTaskList;
                if (recyclerView2 != null) {
                    recyclerView2.smoothScrollToPosition(0);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                    throw null;
                }
            case 2:
                // Types 2 and 3 run the same refresh.
                this.activity.refreshTasks();
                break;
            case 3:
                this.activity.refreshTasks();
                break;
            // Any other type hides the collect animation and then cancels it; the field is
            // checked for null a second time after the visibility change.
            default:
                ThemeDetailActivity themeDetailActivity = this.activity;
                ItemClickCollectView itemClickCollectView = themeDetailActivity.collectView;
                if (itemClickCollectView != null) {
                    // GONE removes the view from layout as well as hiding it.
                    itemClickCollectView.setVisibility(View.GONE);
                    LottieAnimationView lottieAnimationView = themeDetailActivity.collectView;
                    if (lottieAnimationView != null) {
                        lottieAnimationView.cancelAnimation();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("collectView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("collectView");
                    throw null;
                }
        }
    }
}
