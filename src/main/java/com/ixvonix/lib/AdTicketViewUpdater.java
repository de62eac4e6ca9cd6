/*
 * Mirrors observed state onto a works fragment's floating ad ticket views and its non-highlight
 * areas. One class serves three observers, chosen by variant: 0 takes the ticket hidden flag, 1
 * takes the highlight flag, and any other value takes a new ticket count. The hidden and count
 * branches each read the other value back from the fragment's view model, so a state change from
 * either side leaves both views consistent. Each view reference is null-checked before use, so an
 * observer that fires without views leaves them alone.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;

public final class AdTicketViewUpdater implements Function1 {
    // Selects which fragment state change this observer handles.
    public final int variant;
    public final MyWorksFragment fragment;

    public AdTicketViewUpdater(final MyWorksFragment fragment, final int n) {
        this.variant = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            case 0: {
                // The flag is unboxed by !hidden below, so this observer expects a non-null value.
                final Boolean hidden = (Boolean)o;
                final MyWorksFragment fragment = this.fragment;
                final View tvFloatingAdTicketCount = fragment.floatingAdTicketLabel;
                if (tvFloatingAdTicketCount != null) {
                    boolean visible = false;
                    if (!hidden) {
                        // When not hidden, the label shows only for a positive stored count, and a
                        // null count counts as 0. For example, null or 0 gives GONE and 3 gives
                        // VISIBLE.
                        final Integer count = (Integer)fragment.adTicketViewModel.ticketCount.getValue();
                        visible = (count != null ? count.intValue() : 0) > 0;
                    }
                    tvFloatingAdTicketCount.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
                final View cvFloatingAd = fragment.floatingAdCard;
                if (cvFloatingAd != null) {
                    boolean visible2 = false;
                    if (!hidden) {
                        // The card uses the same rule as the label and reads the count from the
                        // view model again.
                        final Integer count2 = (Integer)fragment.adTicketViewModel.ticketCount.getValue();
                        visible2 = (count2 != null ? count2.intValue() : 0) > 0;
                    }
                    cvFloatingAd.setVisibility(visible2 ? View.VISIBLE : View.GONE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final Boolean highlighted = (Boolean)o;
                // The flag is unboxed once here, and show drives both areas below.
                final boolean show = highlighted;
                final MyWorksFragment fragment = this.fragment;
                final PaintingTaskListToggleAction toggleAction = fragment.pendingTaskHelper;
                if (toggleAction != null) {
                    // The toggle action receives the boxed flag before either area changes
                    // visibility.
                    toggleAction.invoke(highlighted);
                }
                final View notHighlightArea = fragment.notHighlightArea;
                if (notHighlightArea != null) {
                    notHighlightArea.setVisibility(show ? View.VISIBLE : View.GONE);
                }
                final View notHighlightAreaTab = fragment.notHighlightAreaTab;
                if (notHighlightAreaTab != null) {
                    notHighlightAreaTab.setVisibility(show ? View.VISIBLE : View.GONE);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // count is unboxed in the checks below, so the observed value must be non-null.
                final Integer count = (Integer)o;
                final MyWorksFragment fragment = this.fragment;
                final TextView tvFloatingAdTicketCount = fragment.floatingAdTicketLabel;
                if (tvFloatingAdTicketCount != null) {
                    // The count is the format argument of the multiply_n string, so a count of 3
                    // is formatted into that text.
                    tvFloatingAdTicketCount.setText(fragment.getString(StringResources.multiply_n, count));
                }
                final View cvFloatingAd = fragment.floatingAdCard;
                if (cvFloatingAd != null) {
                    int visibility = View.GONE;
                    // The card starts as GONE and becomes VISIBLE only when the count is above
                    // zero and the check of the view model's hidden state against Boolean.TRUE
                    // fails.
                    if (count.intValue() > 0 && !dq0.c(fragment.adTicketViewModel.ticketHidden.getValue(), Boolean.TRUE)) {
                        visibility = View.VISIBLE;
                    }
                    cvFloatingAd.setVisibility(visibility);
                }
                // The label field is read again so its visibility follows the same rule as the
                // card, after its text has been set.
                final View ticketCountView = fragment.floatingAdTicketLabel;
                if (ticketCountView != null) {
                    int visibility2 = View.GONE;
                    if (count.intValue() > 0 && !dq0.c(fragment.adTicketViewModel.ticketHidden.getValue(), Boolean.TRUE)) {
                        visibility2 = View.VISIBLE;
                    }
                    ticketCountView.setVisibility(visibility2);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
