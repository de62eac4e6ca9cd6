package com.ixvonix.lib;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;

/**
 * The dialog that offers one of the maker's other apps (ClickDispatcher kind 0 handles its
 * button): the app is opened from the activity, the window closed, the owner told.
 */
public final class AppTransferDialog {
    /** The dialog the clicked button belongs to (first) and the package name to open (second). */
    public Pair<AppTransferDialog, String> holder;
    public FragmentActivity activity;
    /** The window; null once closed. */
    public Dialog dialog;
    public TransferDialogListener listener;
    /** Where the offer was shown, logged with the click. */
    public String type;
}
