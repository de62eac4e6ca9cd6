package com.ixvonix.lib;

import android.net.Uri;

import java.util.List;

import org.json.JSONObject;

/**
 * Bindable item model. Equivalence compares values resolved against two contexts. Hashing uses the
 * expressions themselves and is cached after the first call.
 */
public final class ItemModel implements JsonSerializable {
    public final List actions;
    public final PairedLists background;
    public final JSONObject extensions;
    public final DataBindingExpression enabled;
    public final DataBindingExpression alpha;
    /**
     * Set by computeHash on first use and returned afterwards without recomputation.
     */
    public Integer cachedHash;
    public final DataBindingExpression imageUrl;
    public final DataBindingExpression previewUrl;
    public final String logoText;
    public final DataBindingExpression logoUrl;
    public final TooltipSpec tooltip;
    public final DataBindingExpression visibilityAction;

    public ItemModel(PairedLists pairedLists, DataBindingExpression isEnabled, DataBindingExpression dataBindingExpression, DataBindingExpression dataBindingExpression2, List list,
            JSONObject jSONObject, DataBindingExpression dataBindingExpression3, String str, DataBindingExpression dataBindingExpression4, TooltipSpec tooltipSpec,
            DataBindingExpression dataBindingExpression5) {
        // Only isEnabled is checked. isEquivalentTo and computeHash also dereference alpha without
        // a guard, so it must be non-null too.
        NullChecks.checkParameter(isEnabled, "isEnabled");
        this.background = pairedLists;
        this.enabled = isEnabled;
        this.alpha = dataBindingExpression;
        this.imageUrl = dataBindingExpression2;
        this.actions = list;
        this.extensions = jSONObject;
        this.logoUrl = dataBindingExpression3;
        this.logoText = str;
        this.visibilityAction = dataBindingExpression4;
        this.tooltip = tooltipSpec;
        this.previewUrl = dataBindingExpression5;
    }

    /**
     * Returns false for a null item and at the first differing part. Two different expressions
     * that resolve to equal values count as equivalent.
     */
    public final boolean isEquivalentTo(ItemModel item, NodeContext resolver, NodeContext otherResolver) {
        NullChecks.checkParameter(resolver, "resolver");
        NullChecks.checkParameter(otherResolver, "otherResolver");
        if (item == null) {
            return false;
        }
        PairedLists background = this.background;
        if (!(background != null ? background.isEquivalentTo(item.background, resolver, otherResolver) : item.background == null)) {
            return false;
        }
        // Both sides must resolve to a Boolean. Null or another type throws.
        if (((Boolean) this.enabled.resolveValue(resolver)).booleanValue() != ((Boolean) item.enabled.resolveValue(otherResolver)).booleanValue()) {
            return false;
        }
        if (!NullChecks.areEqual(this.alpha.resolveValue(resolver), item.alpha.resolveValue(otherResolver))) {
            return false;
        }
        DataBindingExpression imageUrl = this.imageUrl;
        // A missing expression is treated the same as one resolving to null.
        Uri imageUri = imageUrl != null ? (Uri) imageUrl.resolveValue(resolver) : null;
        DataBindingExpression otherImageUrl = item.imageUrl;
        if (!NullChecks.areEqual(imageUri, otherImageUrl != null ? (Uri) otherImageUrl.resolveValue(otherResolver) : null)) {
            return false;
        }
        List actions = this.actions;
        List otherActions = item.actions;
        if (actions != null) {
            // Lists pair by position: sizes must match, and null matches only null.
            if (otherActions == null || actions.size() != otherActions.size()) {
                return false;
            }
            int index = 0;
            for (Object element : actions) {
                ActionEntry other = (ActionEntry) otherActions.get(index);
                ActionEntry entry = (ActionEntry) element;
                // A null entry on the other side gives false. A null entry on this side throws.
                if (other == null) {
                    return false;
                }
                ItemModel entryItem = entry.item;
                if (!(entryItem != null ? entryItem.isEquivalentTo(other.item, resolver, otherResolver) : other.item == null)) {
                    return false;
                }
                List children = entry.children;
                List otherChildren = other.children;
                if (children != null) {
                    if (otherChildren == null || children.size() != otherChildren.size()) {
                        return false;
                    }
                    int childIndex = 0;
                    for (Object child : children) {
                        // A null child on the other side makes the child comparison return false.
                        ItemModel otherChild = (ItemModel) otherChildren.get(childIndex);
                        if (!((ItemModel) child).isEquivalentTo(otherChild, resolver, otherResolver)) {
                            return false;
                        }
                        childIndex++;
                    }
                } else if (otherChildren != null) {
                    return false;
                }
                if (!NullChecks.areEqual(entry.value.resolveValue(resolver), other.value.resolveValue(otherResolver))) {
                    return false;
                }
                index++;
            }
        } else if (otherActions != null) {
            return false;
        }
        if (!NullChecks.areEqual(this.extensions, item.extensions)) {
            return false;
        }
        DataBindingExpression logoUrl = this.logoUrl;
        Uri logoUri = logoUrl != null ? (Uri) logoUrl.resolveValue(resolver) : null;
        DataBindingExpression otherLogoUrl = item.logoUrl;
        if (!NullChecks.areEqual(logoUri, otherLogoUrl != null ? (Uri) otherLogoUrl.resolveValue(otherResolver) : null)
                || !NullChecks.areEqual(this.logoText, item.logoText)) {
            return false;
        }
        DataBindingExpression visibilityAction = this.visibilityAction;
        VisibilityKind visibility = visibilityAction != null ? (VisibilityKind) visibilityAction.resolveValue(resolver) : null;
        DataBindingExpression otherVisibilityAction = item.visibilityAction;
        // Resolved visibility values are compared by reference, not with equals.
        if (visibility != (otherVisibilityAction != null ? (VisibilityKind) otherVisibilityAction.resolveValue(otherResolver) : null)) {
            return false;
        }
        TooltipSpec tooltip = this.tooltip;
        if (!(tooltip != null ? tooltip.isEquivalentTo(item.tooltip, resolver, otherResolver) : item.tooltip == null)) {
            return false;
        }
        DataBindingExpression previewUrl = this.previewUrl;
        Uri previewUri = previewUrl != null ? (Uri) previewUrl.resolveValue(resolver) : null;
        DataBindingExpression otherPreviewUrl = item.previewUrl;
        return NullChecks.areEqual(previewUri, otherPreviewUrl != null ? (Uri) otherPreviewUrl.resolveValue(otherResolver) : null);
    }

    /**
     * Components are summed, so reordering actions or children leaves the hash unchanged. The sum
     * wraps silently on int overflow.
     */
    public final int computeHash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        }
        int hashcode = ClassRefs.of(ItemModel.class).hashCode();
        PairedLists pairedListsJson = this.background;
        int hash2 = hashcode + (pairedListsJson != null ? pairedListsJson.computeHash() : 0);
        int hash = this.enabled.hashCode() + hash2;
        hash = this.alpha.hashCode() + hash;
        DataBindingExpression imageJson = this.imageUrl;
        int hash4 = hash + (imageJson != null ? imageJson.hashCode() : 0);
        List actions = this.actions;
        int actionsHash = 0;
        if (actions != null) {
            for (Object element : actions) {
                ActionEntry entry = (ActionEntry) element;
                // The entry caches its own hash, so later computeHash calls on any item holding
                // that entry reuse it.
                Integer entryCachedHash = entry.cachedHash;
                int entryHash;
                if (entryCachedHash != null) {
                    entryHash = entryCachedHash.intValue();
                } else {
                    int entryClassHash = ClassRefs.of(ActionEntry.class).hashCode();
                    ItemModel entryItem = entry.item;
                    int entryItemHash = entryClassHash + (entryItem != null ? entryItem.computeHash() : 0);
                    List children = entry.children;
                    int childrenHash = 0;
                    if (children != null) {
                        for (Object child : children) {
                            // A null child throws here.
                            childrenHash += ((ItemModel) child).computeHash();
                        }
                    }
                    entryHash = entryItemHash + childrenHash + entry.value.hashCode();
                    entry.cachedHash = entryHash;
                }
                actionsHash += entryHash;
            }
        }
        hash4 = hash4 + actionsHash;
        JSONObject extensionsJson = this.extensions;
        int hash5 = hash4 + (extensionsJson != null ? extensionsJson.hashCode() : 0);
        DataBindingExpression logoUrlJson = this.logoUrl;
        int hash3 = hash5 + (logoUrlJson != null ? logoUrlJson.hashCode() : 0);
        String logoTextJson = this.logoText;
        int hash6 = hash3 + (logoTextJson != null ? logoTextJson.hashCode() : 0);
        DataBindingExpression visibilityActionJson = this.visibilityAction;
        int hash7 = hash6 + (visibilityActionJson != null ? visibilityActionJson.hashCode() : 0);
        TooltipSpec tooltipJson = this.tooltip;
        hash7 = hash7 + (tooltipJson != null ? tooltipJson.computeHash() : 0);
        DataBindingExpression previewUrlJson = this.previewUrl;
        int hashCompute = hash7 + (previewUrlJson != null ? previewUrlJson.hashCode() : 0);
        this.cachedHash = Integer.valueOf(hashCompute);
        return hashCompute;
    }

    @Override
    public JSONObject toJson() {
        // Needs AppContainer's component and context set before the call.
        return ((SerializerRegistry) AppContainer.component.itemSerializer.getValue()).serializeValue(AppContainer.context, this);
    }
}
