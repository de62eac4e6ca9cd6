package com.ixvonix.lib;

import android.widget.CompoundButton;

/** A switch listener that does nothing (kind 0: the developer screen's fast-finish switch). */
public final class NoOpCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public NoOpCheckListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }
}
