package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Confirmation dialog with a delete and a cancel button, both handled by one listener class told
 * apart by a kind code.
 */
public final class DeleteConfirmDialog extends EventDialogFragment {

    public DeleteConfirmViewModel viewModel;

    /**
     * Called when the fragment is created; applies the dialog style.
     *
     * @param savedInstanceState The last saved instance state of the Fragment,
     *                           or null if this is a freshly created Fragment.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied in onCreate, before the dialog is built from it.
        applyStyle();
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     *
     * <p>If you return a View from here, you will later be called in
     * {@link #onDestroyView} when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // The inflated root is returned as is; when the fragment supplies no container, the root
        // is the layout itself.
        final View rootView = inflater.inflate(LayoutIds.dialog_delete_confirm, container, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window is only available once the dialog exists, so this step is skipped
                // when either is null.
                KotlinCastUtils.setupWindow(0, window, 1);
            }
        }
        return rootView;
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final AppCompatTextView tvDelete = view.findViewById(ViewIds2.tv_delete);
        if (tvDelete != null) {
            // Kind 0 is handed to the listener for the delete button.
            tvDelete.setOnClickListener(new DeleteDialogClickListener(this, 0));
            final AppCompatTextView tvCancel = view.findViewById(ViewIds2.tv_cancel);
            if (tvCancel != null) {
                // Kind 1 is handed to the listener for the cancel button.
                tvCancel.setOnClickListener(new DeleteDialogClickListener(this, 1));
            } else {
                // A missing view fails with an uninitialized-property error naming it; the throw
                // after it is never reached.
                Checks.throwUninitializedPropertyAccessException("tvCancel");
                throw null;
            }
        } else {
            Checks.throwUninitializedPropertyAccessException("tvDelete");
            throw null;
        }
    }
}
