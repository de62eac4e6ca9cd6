/*
 * Builds and dismisses a bottom-sheet dialog fragment whose dialog is a SheetDialog.
 * onCreateDialog picks a theme, creates the dialog with its cancel flags and a
 * SheetDialogCallback, sets the behavior's state and reads the edge-to-edge flag. Both dismiss
 * overrides make sure the behavior exists before handing off to the superclass.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDialogFragment;

public class BottomSheetFragment extends AppCompatDialogFragment {
    @Override // androidx.fragment.app.DialogFragment
    public final void dismiss() {
        // When the dialog is a SheetDialog with no behavior yet, ensureBehavior builds it first so
        // the hideable read cannot dereference null; superclass dismissal runs in every case.
        Dialog dialog = this.getDialog();
        if (dialog instanceof SheetDialog) {
            SheetDialog bottomSheetDialog = (SheetDialog) dialog;
            if (bottomSheetDialog.behavior == null) {
                bottomSheetDialog.ensureBehavior();
            }
            boolean z = bottomSheetDialog.behavior.hideable;
        }
        super.dismiss();
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void dismissAllowingStateLoss() {
        // Same behavior check as dismiss, followed by the superclass's state-loss-tolerant
        // dismissal.
        Dialog dialog = this.getDialog();
        if (dialog instanceof SheetDialog) {
            SheetDialog bottomSheetDialog = (SheetDialog) dialog;
            if (bottomSheetDialog.behavior == null) {
                bottomSheetDialog.ensureBehavior();
            }
            boolean z = bottomSheetDialog.behavior.hideable;
        }
        super.dismissAllowingStateLoss();
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        int attrIndex;
        Context context = this.getContext();
        int theme = this.getTheme();
        boolean edgeToEdge = false;
        // A theme of 0 means the fragment set none, so the context theme's bottomSheetDialogTheme
        // attribute is used, or the light bottom-sheet style when that attribute does not resolve.
        if (theme == 0) {
            android.content.res.Resources.Theme theme2 = context.getTheme();
            TypedValue outValue = new TypedValue();
            if (theme2.resolveAttribute(AttrRes.bottomSheetDialogTheme, outValue, true)) {
                theme = outValue.resourceId;
            } else {
                theme = StyleRes.Theme_Design_Light_BottomSheetDialog;
            }
        }
        SheetDialog bottomSheetDialog1 = new SheetDialog(context, theme);
        bottomSheetDialog1.cancelable = true;
        bottomSheetDialog1.canceledOnTouchOutside = true;
        SheetDialogCallback bottomSheetCallback = new SheetDialogCallback(bottomSheetDialog1);
        bottomSheetDialog1.behaviorCallback = bottomSheetCallback;
        (bottomSheetDialog1.getBehavior()).setState(1);
        SheetDialog bottomSheetDialog2 = bottomSheetDialog1;
        attrIndex = 0;
        // The flag is read from the dialog's own themed context and is false when enableEdgeToEdge
        // is not set.
        bottomSheetDialog2.edgeToEdgeEnabled = bottomSheetDialog2.getContext().getTheme().obtainStyledAttributes(new int[]{AttrRes.enableEdgeToEdge}).getBoolean(attrIndex, edgeToEdge);
        return (Dialog) bottomSheetDialog1;
    }
}
