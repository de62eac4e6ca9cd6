package com.ixvonix.lib;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * The activity's system-bar changes while a task's detail dialog is open: the dialog's window takes
 * the same flags, so its bars show and hide with the activity's. The dialog removes the listener
 * when it goes.
 */
public final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final PaintingTaskDetailFragment fragment;

    public SystemUiListener(PaintingTaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        Dialog dialog = fragment.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(visibility);
        }
    }
}
