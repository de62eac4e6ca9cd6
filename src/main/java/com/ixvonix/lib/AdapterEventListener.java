package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A library page's answer to the long-press hint: while the hint is up the rest of the library is
 * dimmed and its tabs hold still; the hint itself is the long-press guide dialog, shown once per
 * run of the library.
 */
public final class AdapterEventListener {
    public final PaintingTaskListFragment page;

    public AdapterEventListener(PaintingTaskListFragment page) {
        this.page = page;
    }

    public void setHintHighlight(boolean highlight, View itemView, View targetView) {
        Fragment parent = page.getParentFragment();
        if (parent instanceof LibraryTaskListFragment) {
            LibraryTaskListFragment library = (LibraryTaskListFragment) parent;
            View dim = library.getNotHighlightAreaView();
            if (dim != null) {
                dim.setVisibility(highlight ? View.VISIBLE : View.GONE);
            }
            if (!highlight) {
                library.setCanSelectTab(true);
            }
        }
    }

    public void showCollectHint(int[] location, PaintingTaskBrief brief, int index, boolean animate, Bitmap preview, boolean showText) {
        if (LibraryTaskListFragment.hasShownCollectHint || !page.isAdded()) {
            setHintHighlight(false, null, null);
            return;
        }
        LibraryTaskListFragment.hasShownCollectHint = true;
        LongPressGuideDialog dialog = new LongPressGuideDialog();
        dialog.show(page.getChildFragmentManager(), "long_press_guide");
        page.getChildFragmentManager().executePendingTransactions();
        if (dialog.getDialog() != null) {
            dialog.getDialog().setOnDismissListener(d -> {
                dialog.onDismiss(d);
                setHintHighlight(false, null, null);
            });
        }
    }
}
