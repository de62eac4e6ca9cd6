/*
 * Dialog fragment that inflates the remove-mark layout, applies window styling when a dialog
 * window exists, and attaches click listeners to a close icon and a watch-ad text.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class RemoveMarkDialog extends EventDialogFragment {

    public RemoveMarkCallback callback;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        View view = layoutInflater.inflate(LayoutIds.dialog_remove_mark, viewGroup, false);
        Dialog dialog = getDialog();
        // Both the dialog and its window can be null; in either case styling is skipped but the
        // inflated view is still returned.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                StateUtil.styleWindow(0, window, 1);
                boolean debug = BuildFlags.debug;
            }
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        // After the base call, the two controls get listeners of one class that differ only in the
        // integer argument: 0 for the close icon, 1 for the watch-ad text.
        super.onViewCreated(view, bundle);
        ((AppCompatImageView) view.findViewById(ViewIds2.iv_close)).setOnClickListener(new RemoveMarkClickListener(this, 0));
        ((AppCompatTextView) view.findViewById(ViewIds2.tv_watch_ad)).setOnClickListener(new RemoveMarkClickListener(this, 1));
        boolean debug = BuildFlags.debug;
    }
}
