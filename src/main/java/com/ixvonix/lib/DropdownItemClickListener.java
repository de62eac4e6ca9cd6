/*
 * Handles a tap in the spinner's popup list by sending an accessibility event from the owner view,
 * passing the tapped position to the owner's selection listener if one is set, then closing the
 * popup.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;
import kotlin.jvm.functions.Function1;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final SpinnerPopupView owner;
    public final SpinnerPopup popup;

    public DropdownItemClickListener(SpinnerPopupView owner, SpinnerPopup popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
                SpinnerPopupView owner = this.owner;
                RuntimeChecks.checkNotNullParameter(owner, "this$0");
                ListPopupWindow popup = this.popup;
                RuntimeChecks.checkNotNullParameter(popup, "$this_apply");
                owner.sendAccessibilityEvent(4);
                Function1 listener = owner.onItemSelectedListener;
                // With no listener set, no selection is reported, but the popup is still
                // dismissed.
                if (listener != null) {
                    listener.invoke(position);
                }

                popup.dismiss();
    }

}
