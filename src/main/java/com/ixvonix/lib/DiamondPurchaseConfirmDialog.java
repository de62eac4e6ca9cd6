/*
 * Sets up the diamond purchase confirmation dialog from its layout: a confirm area, a price text
 * filled from the "extra_price" argument, and a close icon. The confirm area and the close icon
 * each get a DiamondConfirmClickListener, told apart by a second argument of 0 or 1. The dialog
 * style is set in onCreate, before the view exists. The window background is set while the view is
 * being created.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DiamondPurchaseConfirmDialog extends EventDialogFragment {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupDialogStyle();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(LayoutIds.dialog_diamond_purchase_confirm, container, false);
        // getDialog can be null, for example when the fragment is not shown as a dialog; the
        // background step is then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                StateUtil.setWindowBackground(0, window, 1);
            }
        }
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View view2 = (ConstraintLayout) view.findViewById(ViewIds2.cl_diamond_confirm);
        // A layout without this view fails here with an uninitialized-property exception named
        // clPurchase instead of a later NullPointerException.
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clPurchase");
            throw null;
        }
        view2.setOnClickListener(new DiamondConfirmClickListener(this, 0));
        TextView view3 = (AppCompatTextView) view.findViewById(ViewIds2.iv_diamond_confirm_text);
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
            throw null;
        }
        Bundle arguments = getArguments();
        // Without an arguments bundle the text becomes "null"; a bundle that lacks the key shows
        // 0.
        view3.setText(String.valueOf(arguments != null ? Integer.valueOf(arguments.getInt("extra_price", 0)) : null));
        View view4 = (AppCompatImageView) view.findViewById(ViewIds2.iv_close);
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw null;
        }
        // Same listener class as the confirm area; the 1 tells it apart from the confirm area's 0.
        view4.setOnClickListener(new DiamondConfirmClickListener(this, 1));
    }
}
