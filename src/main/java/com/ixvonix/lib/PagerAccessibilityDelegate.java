/*
 * Accessibility delegate for a pager's RecyclerView that keeps the shown page in step with
 * accessibility focus. When a child asks to send a focus event, it looks for the page position
 * tagged on that child or on an ancestor. It then sends one scroll action towards that page before
 * passing the event on to the default handling.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

public final class PagerAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {

    public final PagerHost pager;
    public final RecyclerView recyclerView;

    public PagerAccessibilityDelegate(RecyclerView recyclerView, PagerHost pagerHost) {
        super(recyclerView);
        this.recyclerView = recyclerView;
        this.pager = pagerHost;
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        dq0.j(host, "host");
        dq0.j(child, "child");
        dq0.j(event, "event");
        // 32768 is TYPE_VIEW_ACCESSIBILITY_FOCUSED, and every other event type skips the search.
        if (event.getEventType() == 32768) {
            PagerHost pager = this.pager;
            pager.getClass();
            // Walk up from the focused view until a page position tag is found or the pager is reached.
            View parent = child;
            Integer num = null;
            do {
                // The search stops at the pager itself, so tags on views above the pager are never
                // read.
                if (dq0.c(parent, pager)) {
                    break;
                }
                Object tag = parent.getTag(ViewTagIds.div_pager_item_clip_id);
                Integer valueOf = tag instanceof Integer ? (Integer) tag : null;
                if (valueOf != null) {
                    num = valueOf;
                    break;
                }
                ViewParent parent2 = parent.getParent();
                // A parent that is not a View, such as the view root, ends the loop with num still
                // null.
                parent = parent2 instanceof View ? (View) parent2 : null;
            } while (parent != null);
            if (num != null) {
                int position = num.intValue();
                // If focus is already on the current page, no action is sent.
                if (pager.getCurrentItem$div_release() != position) {
                    // Scroll forward (4096) or backward (8192) towards the focused page.
                    int action = position > pager.getCurrentItem$div_release() ? 4096 : 8192;
                    // Only one action is sent per focus event: with current item 2 and a focused
                    // page of 5 it sends a single 4096, not a jump to 5.
                    this.recyclerView.performAccessibilityAction(action, null);
                }
            }
        }
        // The event always reaches the default handling, whether or not a scroll was sent.
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
