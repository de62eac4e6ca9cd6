package com.ixvonix.lib;

/**
 * A colour of the palette as PaintingTask.getGroupList gives it: the group id (its number), the
 * last index recorded for the group and whether it is locked. Sorted by key, the group id.
 */
public final class SectionGroupInfo implements GroupEntry {
    public final int groupId;
    public final int lastIndex;
    public final boolean locked;

    public SectionGroupInfo(int groupId, int lastIndex, boolean locked) {
        this.groupId = groupId;
        this.lastIndex = lastIndex;
        this.locked = locked;
    }

    @Override
    public Comparable<?> getKey() {
        return groupId;
    }

    @Override
    public String toString() {
        return "SectionGroupInfo(groupId=" + groupId + ", lastIndex=" + lastIndex + ", locked=" + locked + ")";
    }
}
