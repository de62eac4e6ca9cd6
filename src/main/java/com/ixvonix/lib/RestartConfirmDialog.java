package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

/**
 * Asks before a task is painted again from the start: a restart and a cancel button. Either closes
 * the dialog and tells the listener the answer (a dialog without a listener just closes).
 */
public final class RestartConfirmDialog extends EventDialogFragment {

    /** Hears the answer of the restart confirmation. */
    public interface Listener {
        void onRestart();

        void onCancel();
    }

    public Listener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStyle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.dialog_restart_confirm, container, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                KotlinCastUtils.setupWindow(0, window, 1);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(ViewIds2.tv_restart).setOnClickListener(v -> answer(true));
        view.findViewById(ViewIds2.tv_cancel).setOnClickListener(v -> answer(false));
    }

    private void answer(boolean restart) {
        Listener listener = this.listener;
        dismissAllowingStateLoss();
        if (listener == null) {
            return;
        }
        if (restart) {
            listener.onRestart();
        } else {
            listener.onCancel();
        }
    }
}
