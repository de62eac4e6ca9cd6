/*
 * Handles item clicks in the drop-down of an az0 view. It resolves the clicked item, passes it to
 * az0.a, relays the click to the view's own item-click listener if one exists, and finally
 * dismisses the popup.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final az0 spinner;
    public PopupItemClickListener(az0 textView) {
        this.spinner = textView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        View noView = null;
        az0 textView = this.spinner;
        Object itemAtPosition;
        // A negative position means no row was given, so the item comes from the list's current
        // selection, or is null when the popup is not showing.
        if (i < 0) {
            ListPopupWindow popup = textView.f;
            itemAtPosition = !popup.mPopup.isShowing() ? null : popup.mDropDownList.getSelectedItem();
        } else {
            itemAtPosition = textView.getAdapter().getItem(i);
        }
        az0.a(textView, itemAtPosition);
        AdapterView.OnItemClickListener onItemClickListener = textView.getOnItemClickListener();
        ListPopupWindow listPopupWindow = textView.f;
        if (onItemClickListener != null) {
            // A missing view or position is rebuilt from the drop-down selection; with the popup
            // hidden that gives a null view, position -1 and id Long.MIN_VALUE.
            if (view == null || i < 0) {
                view = listPopupWindow.mPopup.isShowing() ? listPopupWindow.mDropDownList.getSelectedView() : noView;
                i = !listPopupWindow.mPopup.isShowing() ? -1 : listPopupWindow.mDropDownList.getSelectedItemPosition();
                if (!listPopupWindow.mPopup.isShowing()) {
                    j = Long.MIN_VALUE;
                } else {
                    j = listPopupWindow.mDropDownList.getSelectedItemId();
                }
            }
            onItemClickListener.onItemClick(listPopupWindow.mDropDownList, view, i, j);
        }
        // The popup is dismissed whether or not a listener was set.
        listPopupWindow.dismiss();
    }
}
