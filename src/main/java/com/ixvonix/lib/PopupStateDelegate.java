package com.ixvonix.lib;

import android.widget.AutoCompleteTextView;

/**
 * A dropdown field's end icon that follows its popup (SwitchTaskRunnable kind 25): the field, the
 * popup state last seen, and the icon's update for a state.
 */
public abstract class PopupStateDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean popupShowing;

    public abstract void updateEndIcon(boolean popupShowing);
}
