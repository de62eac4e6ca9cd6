/*
 * Runnable that applies one action to a view: action 0 hides it, action 1 shows it, and any other
 * value deselects it and saves a preference.
 */
package com.ixvonix.lib;

import android.view.View;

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
                this.view.setVisibility(View.GONE);
                return;
            case 1:
                this.view.setVisibility(View.VISIBLE);
                return;
            default:
                this.view.setSelected(false);
                // Stores the string from SvgParser.formatDateWithFlag(3, 0L) under the key
                // prefGetExhibitionRewardDate.
                Prefs.put("prefGetExhibitionRewardDate", SvgParser.formatDateWithFlag(3, 0L));
                return;
        }
    }
}
