package com.ixvonix.lib;

/**
 * Told when an app transfer dialog is done: its owner drops the dialog, so a later offer makes a
 * new one.
 */
public final class TransferDialogListener {
    public final Owner owner;

    public TransferDialogListener(Owner owner) {
        this.owner = owner;
    }

    /** The screen that shows the transfer dialog and keeps it while it is open. */
    public static final class Owner {
        public AppTransferDialog transferDialog;
    }
}
