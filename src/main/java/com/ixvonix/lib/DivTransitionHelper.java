/*
 * Collects pending view transition records, starts them together as one TransitionSet on a
 * container, and applies their visibility changes inside that delayed transition so the framework
 * animates them. After applying, the batch moves from pendingChanges to appliedChanges and
 * replaces the previous applied batch. filterByView takes a list of records and returns, for each
 * record that targets a given view, the last visibility change recorded as exiting.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import java.util.ArrayList;

public final class DivTransitionHelper {
    public final ArrayList<TransitionInfo> appliedChanges;
    public final DivView divView;
    public boolean isAnimating;
    public final ArrayList<TransitionInfo> pendingChanges;

    public DivTransitionHelper(DivView divView) {
        Intrinsics.checkParameterNotNull(divView, "divView");
        this.divView = divView;
        this.pendingChanges = new ArrayList<>();
        this.appliedChanges = new ArrayList<>();
    }

    /**
     * The view is matched with Intrinsics.areEqual against each record's target. Records for other
     * views are skipped, as are matching records for which lastOrNull yields null, so the result
     * can be shorter than the number of matches.
     */
    public static ArrayList filterByView(View view, ArrayList changes) {
        ArrayList matches = new ArrayList<>();
        for (TransitionInfo transitionInfo : (ArrayList<TransitionInfo>) changes) {
            VisibilityChange change;
            if (Intrinsics.areEqual(transitionInfo.target, view)) {
                change = (VisibilityChange) ListUtils2.lastOrNull(transitionInfo.exitingViews);
            } else {
                change = null;
            }
            if (change != null) {
                matches.add(change);
            }
        }
        return matches;
    }

    public final void applyTransitions(ViewGroup viewGroup, boolean endCurrent) {
        // endTransitions ends any transition still running on this container before the new batch
        // is built.
        if (endCurrent) {
            TransitionManager.endTransitions(viewGroup);
        }
        TransitionSet transitionSet = new TransitionSet();
        ArrayList<TransitionInfo> arrayList = this.pendingChanges;
        for (TransitionInfo info : arrayList) {
            transitionSet.addTransition(info.transition);
        }
        // The end listener receives both the set and this helper, so it can react when the
        // combined transition finishes.
        transitionSet.addListener(new DivTransitionEndListener(transitionSet, this));
        // beginDelayedTransition must come before the visibility changes below; the framework
        // captures start states here and animates the changes that follow.
        TransitionManager.beginDelayedTransition(viewGroup, transitionSet);
        for (TransitionInfo next : arrayList) {
            for (VisibilityChange change : (ArrayList<VisibilityChange>) next.enteringViews) {
                change.getClass();
                View view = next.target;
                Intrinsics.checkParameterNotNull(view, "view");
                view.setVisibility(change.visibility);
                // Each applied change is also appended to the record's exitingViews, which is the
                // list filterByView reads from.
                next.exitingViews.add(change);
            }
        }
        ArrayList<TransitionInfo> applied = this.appliedChanges;
        // applied is cleared and refilled before pending is cleared, so calling this with no
        // pending records still empties appliedChanges.
        applied.clear();
        applied.addAll(arrayList);
        arrayList.clear();
    }
}
