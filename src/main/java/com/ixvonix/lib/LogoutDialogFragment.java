/*
 * Logout confirmation dialog. onCreate runs initDialog, and onCreateView inflates the log-out
 * layout and styles the dialog window. onViewCreated wires the close and cancel views to
 * LogoutDialogClickListener with modes 0 and 1, and the confirm view to a ClickDispatcher that
 * holds the activity. It then logs Logout_Window_onCreate.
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
import androidx.fragment.app.FragmentActivity;

public final class LogoutDialogFragment extends EventDialogFragment {

    public LogoutCallback callback;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.j(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(LayoutIds.dialog_log_out, viewGroup, false);
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is shown embedded instead of as a dialog; the
        // window styling is skipped in that case.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                StateUtil.applyWindowStyle(0, window, 1);
            }
        }
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.j(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // Without an attached activity, no listener is set and no event is logged.
        if (activity == null) {
            return;
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(ViewIds2.iv_close);
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new LogoutDialogClickListener(this, 0));
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds2.tv_cancel);
            if (appCompatTextView != null) {
                appCompatTextView.setOnClickListener(new LogoutDialogClickListener(this, 1));
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds2.tv_confirm);
                if (appCompatTextView2 != null) {
                    appCompatTextView2.setOnClickListener(new ClickDispatcher(15, activity, this));
                    AnalyticsLogger.logEvent("Logout_Window_onCreate");
                    return;
                }
                // A missing view ends the method with an exception instead of leaving a button
                // without a listener; listeners already set on earlier views stay in place.
                Intrinsics.h0("tvConfirm");
                throw null;
            }
            Intrinsics.h0("tvCancel");
            throw null;
        }
        Intrinsics.h0("ivClose");
        throw null;
    }
}
