package com.ixvonix.lib;

import android.widget.CompoundButton;

/**
 * A debug switch of the test screen that stores its state in a preference; kind picks the
 * preference. Kind 2: only achievement tasks are listed ("prefOnlyShowAchievementList", which the
 * task list's data source reads).
 */
public final class PrefSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public PrefSwitchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            case 2:
                Prefs.putBoolean("prefOnlyShowAchievementList", checked);
                return;
            default:
                return;
        }
    }
}
