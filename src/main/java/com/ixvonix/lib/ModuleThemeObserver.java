package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.ModuleThemeActivity;

/**
 * What a module's theme list observes, by kind: 0 a content refresh was asked for (the list loads
 * again when the screen comes back), 1 the purchases changed (the cards are drawn again).
 */
public final class ModuleThemeObserver implements Observer {
    public final ModuleThemeActivity activity;
    public final int kind;

    public ModuleThemeObserver(ModuleThemeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(value)) {
                    activity.pendingRefresh = true;
                }
                return;
            case 1:
                if (activity.themeListAdapter != null) {
                    activity.themeListAdapter.notifyDataSetChanged();
                }
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
