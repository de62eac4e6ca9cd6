package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of option views of which one is chosen at a time (the painting settings' animation effect,
 * kind 0, and highlight area, kind 1): choosing one marks it selected and checked and the others not.
 */
public final class ItemGroup {
    public final int kind;
    public final List<View> items = new ArrayList<>();

    public ItemGroup(int kind) {
        this.kind = kind;
    }

    public void select(View chosen) {
        for (View item : items) {
            boolean checked = item == chosen;
            item.setSelected(checked);
            // The settings' items show their choice by their check mark.
            if (item instanceof SettingsHighlightAreaItem) {
                ((SettingsHighlightAreaItem) item).setChecked(checked);
            } else if (item instanceof SettingsAnimEffectItem) {
                ((SettingsAnimEffectItem) item).setChecked(checked);
            }
        }
    }

    public void setSelected(View chosen) {
        select(chosen);
    }
}
