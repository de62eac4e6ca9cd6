package com.ixvonix.lib;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup shown over an anchor view. DelayRunnable kind 14 dismisses it later, but only while it
 * still has its anchor.
 */
public class HostedDialog extends PopupWindow {
    public View anchor;
}
