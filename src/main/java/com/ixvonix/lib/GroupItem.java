package com.ixvonix.lib;

/** A colour of the painting screen's colour list: its group number, its colour and whether it is locked. */
public final class GroupItem {
    public final int id;
    public final int color;
    public final boolean isLocked;

    public GroupItem(int id, int color, boolean isLocked) {
        this.id = id;
        this.color = color;
        this.isLocked = isLocked;
    }
}
