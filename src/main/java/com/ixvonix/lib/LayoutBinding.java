package com.ixvonix.lib;

import android.view.View;

/**
 * The views of a task panel's layout that its flying-icon animation moves (AnimationListenerAdapter
 * mode 0): the icon that flies from the tapped task to the panel.
 */
public final class LayoutBinding {
    public final View animatedIcon;

    public LayoutBinding(View animatedIcon) {
        this.animatedIcon = animatedIcon;
    }
}
