package com.ixvonix.lib;

import java.util.List;

import org.json.JSONObject;

/**
 * Two optional lists of ItemModel that can be compared under different resolvers. The hash is
 * cached.
 */
public final class PairedLists implements JsonConvertible {
    public final List topLevels;
    public final List overlays;
    /**
     * Set on the first computeHash and never cleared, so the lists must not change afterwards.
     */
    public Integer cachedHash;

    public PairedLists(List topLevels, List overlays) {
        this.topLevels = topLevels;
        this.overlays = overlays;
    }

    /**
     * Equivalent only when both lists have the same null state, size and order, and each pair of
     * items is equivalent under the two resolvers.
     */
    public final boolean isEquivalentTo(PairedLists other, NodeContext resolver, NodeContext otherResolver) {
        Checks.checkNotNullParameter(resolver, "resolver");
        Checks.checkNotNullParameter(otherResolver, "otherResolver");
        if (other == null) {
            return false;
        }
        List sizes1 = other.topLevels;
        List sizes2 = this.topLevels;
        if (sizes2 != null) {
            if (sizes1 == null) {
                return false;
            }
            if (sizes2.size() != sizes1.size()) {
                return false;
            }
            int index = 0;
            for (Object item : sizes2) {
                int nextIndex = index + 1;
                // The index only goes negative after int overflow.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ItemModel otherItem = (ItemModel) sizes1.get(index);
                if (!((ItemModel) item).isEquivalentTo(otherItem, resolver, otherResolver)) {
                    return false;
                }
                index = nextIndex;
            }

        } else if (sizes1 != null) {
            return false;
        }
        List sizes = other.overlays;
        List sizes3 = this.overlays;
        if (sizes3 != null) {
            if (sizes == null) {
                return false;
            }
            if (sizes3.size() != sizes.size()) {
                return false;
            }
            int index = 0;
            for (Object item : sizes3) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ItemModel otherItem = (ItemModel) sizes.get(index);
                if (!((ItemModel) item).isEquivalentTo(otherItem, resolver, otherResolver)) {
                    return false;
                }
                index = nextIndex;
            }

        } else if (sizes != null) {
            return false;
        }
        return true;
    }

    /**
     * Items are summed, so the hash does not depend on order, although equivalence does. A null
     * list adds the same amount as an empty one.
     */
    public final int computeHash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        }
        int classHash = ClassRefs.of(PairedLists.class).hashCode();
        int hash1 = 0;
        if (this.topLevels != null) {
            for (Object item : this.topLevels) {
                hash1 += ((ItemModel) item).computeHash();
            }
        }
        classHash += hash1;
        int hash2 = 0;
        if (this.overlays != null) {
            for (Object item : this.overlays) {
                hash2 += ((ItemModel) item).computeHash();
            }
        }
        int finalHash = classHash + hash2;
        this.cachedHash = finalHash;
        return finalHash;
    }

    @Override
    public final JSONObject toJson() {
        // Serializes through the shared default serializer and context, not through a
        // caller-supplied one.
        return ((PairedListsSerializer) AppContainer.component.pairedListsSerializer.getValue()).serialize(AppContainer.context, this);
    }
}
