/*
 * One long-click listener shared by several screens, where type picks both how target is cast and
 * what happens. Types 0 and 3, and any value other than 0 to 3, pass the view on to a static
 * method of the target's own class and return its answer. Type 1 opens a dialog for a verification
 * list item, and type 2 toggles auto drawing on a painting screen.
 */
package com.ixvonix.lib;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;

import net.pubnative.lite.sdk.utils.browser.BrowserActivity;

public final class MultiActionLongClickListener implements View.OnLongClickListener {
public final int type;
public final Object target;

public MultiActionLongClickListener(Object target, int type) {
this.type = type;
this.target = target;
}

@Override
public final boolean onLongClick(View view) {
boolean handled = true;
Object target = this.target;
switch (type) {
case 0:
    return BrowserActivity.a((BrowserActivity) target, view);
// Builds the dialog from an inflated item layout; the description field is handed to the FORCE
// handler along with the holder, while RESET and CANCEL get their own listeners. The long click is
// always consumed.
case 1: {
    VerificationItemViewHolder holder = (VerificationItemViewHolder) target;
    View dialogView = LayoutInflater.from(holder.itemView.getContext())
            .inflate(LayoutIds.layout_firebase_verification_item, null);
    View descriptionView = dialogView.findViewById(R.id.et_description);
    Intrinsics.i(descriptionView, "findViewById(...)");
    AppCompatEditText text = (AppCompatEditText) descriptionView;
    AlertDialog.Builder builder = new AlertDialog.Builder(holder.itemView.getContext());
    builder.setTitle(holder.titleView.getText().toString()).setView(dialogView)
            .setPositiveButton("FORCE", new VerificationDialogClickListener(0, holder, text))
            .setNegativeButton("RESET", new VerificationResetListener(holder, 0))
            .setNeutralButton("CANCEL", new DialogButtonListener(0));
    builder.create();
    builder.show();
    return true;
}
case 2: {
    int unset = PaintingTaskActivity.UNSET_VALUE;
    // Works only in developer mode; otherwise it returns false, so the long click is left
    // unconsumed. The toast text follows the new state: Auto drawing when switched on, Auto
    // drawing closed when switched off.
    if (DeveloperActivity.developerModeEnabled) {
        PaintingTaskActivity activity = (PaintingTaskActivity) target;
        boolean wasAutoDrawing = activity.autoDrawing;
        activity.autoDrawing = !wasAutoDrawing;
        if (!wasAutoDrawing) {
            int duration = CustomToast.defaultDuration;
            CustomToastFactory.make(activity, "Auto drawing", 1, 0).show();
        } else {
            int duration = CustomToast.defaultDuration;
            CustomToastFactory.make(activity, "Auto drawing closed", 1, 0).show();
        }
    } else {
        handled = false;
    }
    return handled;
}
case 3:
    return SmaatoSdkBrowserActivity.a((SmaatoSdkBrowserActivity) target, view);
default:
    return com.applovin.impl.adview.b.b((com.applovin.impl.adview.b) target, view);
}
}
}
