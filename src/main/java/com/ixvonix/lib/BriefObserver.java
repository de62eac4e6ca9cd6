/*
 * Responds to a loaded painting task brief for a theme guide dialog. A null value dismisses the
 * dialog. Otherwise the brief is stored on the dialog, the title gets extra top padding when the
 * brief has no designer, and the explore view gets a click listener that carries the activity,
 * category and label. The dialog's tvTitle and tvExplore views must be set before a non-null value
 * arrives, or an uninitialized-property exception is thrown.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.norsalix.art.model.Designer;
import com.norsalix.art.model.PaintingTaskBrief;

public final class BriefObserver implements Observer {
    public final ThemeGuideDialog dialog;
    public final FragmentActivity activity;
    public final String category;
    public final String label;

    public BriefObserver(ThemeGuideDialog dialog, FragmentActivity activity, String category, String label) {
        this.dialog = dialog;
        this.activity = activity;
        this.category = category;
        this.label = label;
    }

    @Override
    public final void onChanged(Object obj) {
        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
        ThemeGuideDialog dialog = this.dialog;
        if (paintingTaskBrief == null) {
            // Allowing state loss means the dismissal still goes through when the value arrives
            // after the host's state has been saved.
            dialog.dismissAllowingStateLoss();
        } else {
            dialog.brief = paintingTaskBrief;
            Designer designer = paintingTaskBrief.getDesigner();
            FragmentActivity activity = this.activity;
            String category = this.category;
            String str = this.label;
            if (designer == null) {
                // Converts 20 dp to pixels using the screen density and truncates the result; for
                // example, density 2.75 gives 55 px and density 1.5 gives 30 px.
                int round = (int) (20 * activity.getResources().getDisplayMetrics().density);
                View view = dialog.tvTitle;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                    throw null;
                }
                // Only the top padding changes; the left, right and bottom padding keep their
                // current values.
                view.setPadding(view.getPaddingLeft(), round, view.getPaddingRight(), view.getPaddingBottom());
                View view2 = dialog.tvTitle;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                    throw null;
                }
                view2.requestLayout();
            }
            View view3 = dialog.tvExplore;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvExplore");
                throw null;
            }
            // A listener is attached on every non-null update, so a later brief replaces the
            // earlier listener.
            view3.setOnClickListener(new ThemeExploreClickListener(dialog, activity, category, str));
        }
    }
}
