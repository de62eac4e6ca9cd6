package com.ixvonix.lib;

import android.view.View;

/** A layout's view that gives the view it shows the layout in (its parts are found there by tag). */
public interface DivHostView extends DivHost {
    View getView();
}
