/*
 * Dialog fragment shown on a network error. It calls initDialog after the base creation step,
 * inflates its layout, and sets up the dialog window when there is one. It then wires a cancel
 * view and a try-again view to LoadWindowClickListener with codes 0 and 1. The "LoadWindow" event
 * is logged only once both views have been found and wired; a missing view throws instead.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

public final class NetworkErrorDialog extends EventDialogFragment {
    public View flTryAgain;
    public ErrorViewModel viewModel;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so any state the base fragment restores from the bundle is
        // already in place.
        initDialog();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(LayoutIds.dialog_network_error, viewGroup, false);
        Dialog dialog = getDialog();
        // getDialog or its window can be null, and in that case the window setup is skipped.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            StateUtil.setupWindow(0, window, 1);
        }
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View ivCancel = (AppCompatImageView) view.findViewById(ViewIds2.iv_cancel);
        if (ivCancel != null) {
            // Both buttons share one listener class; the second argument (0 here, 1 for try-again)
            // tells them apart.
            ivCancel.setOnClickListener(new LoadWindowClickListener(this, 0));
            View findViewById = view.findViewById(ViewIds2.fl_try_again);
            // Kept in a field so other code can reach the try-again view after creation.
            this.flTryAgain = findViewById;
            if (findViewById != null) {
                findViewById.setOnClickListener(new LoadWindowClickListener(this, 1));
                // Logged only after both click handlers are set.
                EventLogger.logEvent("PaintingTaskActivity_LoadWindow_onCreate");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("flTryAgain");
            throw null;
        }
        // Reached when the layout has no cancel view.
        Intrinsics.throwUninitializedPropertyAccessException("ivCancel");
        throw null;
    }
}
