package com.ixvonix.lib;

import android.view.View;

/**
 * Action 0 hides the view, 1 shows it, and any other value deselects it and stores the reward
 * date.
 */
public final class ViewAction implements Runnable {
    public final int action;
    public final View view;

    public ViewAction(View view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // The value 8 is View.GONE, and 0 below is View.VISIBLE.
                this.view.setVisibility(8);
                return;
            case 1:
                this.view.setVisibility(0);
                return;
            default:
                this.view.setSelected(false);
                Prefs.put("prefGetExhibitionRewardDate", SvgParser.formatDateWithFlag(3, 0L));
                return;
        }
    }
}
