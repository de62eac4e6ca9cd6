package com.ixvonix.lib;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of option views of which one is chosen at a time (the painting settings' animation effect,
 * kind 0, and highlight area, kind 1): choosing one marks it selected and the others not.
 */
public final class ItemGroup {
    public final int kind;
    public final List<View> items = new ArrayList<>();

    public ItemGroup(int kind) {
        this.kind = kind;
    }

    public void select(View chosen) {
        for (View item : items) {
            item.setSelected(item == chosen);
        }
    }

    public void setSelected(View chosen) {
        select(chosen);
    }
}
