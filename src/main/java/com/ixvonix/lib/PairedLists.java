/*
 * isEquivalentTo walks the fail list and then the success list in order, asking each ItemModel to
 * compare itself under the two resolvers. computeHash sums the item hashes once and keeps the
 * result. toJson hands the object to the serializer held by the app-wide component.
 */
package com.ixvonix.lib;

import java.util.List;

import org.json.JSONObject;

/**
 * A download's callbacks: two optional lists of ItemModel, the actions run when it fails and when
 * it succeeds, that can be compared under different resolvers. The hash is cached.
 */
public final class PairedLists implements JsonConvertible {
    public final List onFailActions;
    public final List onSuccessActions;
    public Integer cachedHash;

    public PairedLists(List onFailActions, List onSuccessActions) {
        this.onFailActions = onFailActions;
        this.onSuccessActions = onSuccessActions;
    }

    /**
     * Lists match only when both are null, or both are non-null with equal sizes and equivalent
     * items at the same positions. A null list and an empty one are not equivalent. A null other
     * returns false, but null resolvers fail the parameter checks first.
     */
    public final boolean isEquivalentTo(PairedLists other, NodeContext resolver, NodeContext otherResolver) {
        Checks.checkNotNullParameter(resolver, "resolver");
        Checks.checkNotNullParameter(otherResolver, "otherResolver");
        if (other == null) {
            return false;
        }
        List otherFailActions = other.onFailActions;
        List failActions = this.onFailActions;
        if (failActions != null) {
            if (otherFailActions == null) {
                return false;
            }
            if (failActions.size() != otherFailActions.size()) {
                return false;
            }
            int index = 0;
            for (Object item : failActions) {
                int nextIndex = index + 1;
                // Guards the index counter against wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ItemModel otherItem = (ItemModel) otherFailActions.get(index);
                if (!((ItemModel) item).isEquivalentTo(otherItem, resolver, otherResolver)) {
                    return false;
                }
                index = nextIndex;
            }

        } else if (otherFailActions != null) {
            return false;
        }
        List otherSuccessActions = other.onSuccessActions;
        List successActions = this.onSuccessActions;
        if (successActions != null) {
            if (otherSuccessActions == null) {
                return false;
            }
            if (successActions.size() != otherSuccessActions.size()) {
                return false;
            }
            int index = 0;
            for (Object item : successActions) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ItemModel otherItem = (ItemModel) otherSuccessActions.get(index);
                if (!((ItemModel) item).isEquivalentTo(otherItem, resolver, otherResolver)) {
                    return false;
                }
                index = nextIndex;
            }

        } else if (otherSuccessActions != null) {
            return false;
        }
        return true;
    }

    /**
     * The first call stores its result in cachedHash and later calls return it, so items changed
     * afterwards do not alter the hash.
     */
    public final int computeHash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        }
        int classHash = ClassRefs.of(PairedLists.class).hashCode();
        int hash1 = 0;
        if (this.onFailActions != null) {
            // Item hashes are summed with int wraparound, so item order does not affect the hash,
            // and a null list adds 0 exactly like an empty one.
            for (Object item : this.onFailActions) {
                hash1 += ((ItemModel) item).computeHash();
            }
        }
        classHash += hash1;
        int hash2 = 0;
        if (this.onSuccessActions != null) {
            for (Object item : this.onSuccessActions) {
                hash2 += ((ItemModel) item).computeHash();
            }
        }
        int finalHash = classHash + hash2;
        this.cachedHash = finalHash;
        return finalHash;
    }

    @Override
    public final JSONObject toJson() {
        // Each call fetches the serializer from the component's lazy value and passes the shared
        // AppContainer context.
        return ((PairedListsSerializer) AppContainer.component.pairedListsSerializer.getValue()).serialize(AppContainer.context, this);
    }
}
