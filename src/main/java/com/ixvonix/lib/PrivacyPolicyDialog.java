package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

/**
 * Asks the user to agree to the privacy policy (dialog_privacy_policy): the link opens the policy
 * through the listener; agreeing tells the listener and closes the dialog; "not now" only closes it.
 */
public final class PrivacyPolicyDialog extends AppCompatDialogFragment {
    public PrivacyPolicyListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.dialog_privacy_policy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(ViewIds2.tv_privacy_policy).setOnClickListener(v -> {
            if (listener != null) {
                listener.openPrivacyPolicy();
            }
        });
        view.findViewById(ViewIds2.tv_ok).setOnClickListener(v -> {
            if (listener != null) {
                listener.onPrivacyPolicyAgreed();
            }
            dismissAllowingStateLoss();
        });
        view.findViewById(ViewIds2.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
