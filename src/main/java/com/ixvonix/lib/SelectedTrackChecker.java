/*
 * Immutable list of track groups that answers whether any selected track has a given type; two
 * instances are equal exactly when their group lists are equal.
 */
package com.ixvonix.lib;

public final class SelectedTrackChecker implements BundleableItem {
    public static final SelectedTrackChecker EMPTY;
    public final ImmutableItemList trackGroups;

    static {
        ItemListIterator emptyIterator = ImmutableItemList.EMPTY_ITERATOR;
        EMPTY = new SelectedTrackChecker(RegularItemList.EMPTY);
    }

    public SelectedTrackChecker(ImmutableItemList groups) {
        this.trackGroups = ImmutableItemList.copyOf(groups);
    }

    /**
     * Scans groups in order and returns true at the first group of the wanted type that has at
     * least one selected flag. A group of that type with no flags set is skipped, and an empty
     * list gives false.
     */
    public final boolean isTrackSelected(int type) {
        int index = 0;
        while (true) {
            ImmutableItemList groups = this.trackGroups;
            if (index >= groups.size()) {
                return false;
            }
            TrackGroupInfo group = (TrackGroupInfo) groups.get(index);
            boolean[] selected = group.trackSelected;
            int length = selected.length;
            boolean anySelected = false;
            // The loop stops at the first true flag; only whether any flag is set matters, not how
            // many.
            for (int k = 0; k < length; k++) {
                if (selected[k]) {
                    anySelected = true;
                    break;
                }
            }
            if (anySelected && group.mediaTrackGroup.type == type) {
                return true;
            }
            index++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && SelectedTrackChecker.class == obj.getClass()) {
                return this.trackGroups.equals(((SelectedTrackChecker) obj).trackGroups);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.trackGroups.hashCode();
    }
}
