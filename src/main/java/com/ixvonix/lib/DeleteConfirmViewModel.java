package com.ixvonix.lib;

/**
 * Hears the answer of the delete confirmation dialog: delete or cancel.
 */
public interface DeleteConfirmViewModel {
    void onDelete();

    void onCancel();
}
