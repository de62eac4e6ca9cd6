package com.ixvonix.lib;

import android.view.View;

/**
 * Passes a click on to another view: the click on the view it listens to becomes a click on
 * target.
 */
public class ClickForwarder {
    public View target;

    public static void forwardClick(ClickForwarder forwarder) {
        if (forwarder.target != null) {
            forwarder.target.performClick();
        }
    }
}
