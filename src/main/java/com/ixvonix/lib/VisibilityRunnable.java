/*
 * Makes the held view visible when run, but only if the held ViewState's value is true; otherwise
 * it leaves the view as it is.
 */
package com.ixvonix.lib;

import android.view.View;

public final class VisibilityRunnable implements Runnable {

    public final int mode;
    public final ViewState state;
    public final View view;

    public VisibilityRunnable(ViewState viewState, View view2, int mode) {
        this.mode = mode;
        this.state = viewState;
        this.view = view2;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ViewState viewState = this.state;
        View view = this.view;
        switch (mode) {
            case 0:
                if (viewState.value) {
                    // When visible is false the view keeps whatever visibility
                    // it already had, so this never hides it.
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                // Any mode other than 0 follows the same rule as case 0, so mode does not change
                // the outcome.
                if (viewState.value) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
