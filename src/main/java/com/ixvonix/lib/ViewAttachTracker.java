/*
 * Counts attach calls against detach calls and redraws only on the transitions from 0 to 1 and
 * from 1 to 0, so nested attach/detach pairs cause one redraw each way. isShown reports true while
 * the count is nonzero.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewKt;

public final class ViewAttachTracker implements ViewLifecycleCallback {
    public int attachCount;

    public static void invalidateHierarchy(View view) {
        view.invalidate();
        // The sequence from ViewKt.a is filtered by ValueRange.VIEW_FILTER, and each remaining
        // element is cast to ViewNode and invalidated.
        FilteredSequence filteredSequence = Sequences.filter(ViewKt.a(view), ValueRange.VIEW_FILTER);
        FilteredSequenceIterator it = new FilteredSequenceIterator(filteredSequence);
        while (it.hasNext()) {
            ((ViewNode) it.next()).invalidateView();
        }
    }

    @Override
    public final boolean isShown() {
        return this.attachCount != 0;
    }

    @Override
    public final void attach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = attachCount + 1;
        attachCount = i;
        // Only the first attach redraws; later ones only raise the count.
        if (i == 1) {
            invalidateHierarchy(view);
        }
    }

    @Override
    public final void detach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = attachCount;
        // A detach at count 0 is ignored, so the count never goes negative.
        if (i > 0) {
            attachCount = i - 1;
            if (i - 1 == 0) {
                invalidateHierarchy(view);
            }
        }
    }
}
