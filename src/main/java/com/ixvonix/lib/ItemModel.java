/*
 * Holds an item's expressions (enabled, logId, logUrl, referer, target, url), a scope id, a JSON
 * payload, optional download callbacks, a tooltip and menu entries that carry nested items.
 * isEquivalentTo compares two items by resolving each side's expressions against its own resolver,
 * and recurses into callbacks, tooltip, menu entries and nested actions. computeHash instead sums
 * the hashes of the unresolved parts and memoizes the total in cachedHash, and each ActionEntry
 * memoizes its own share. toJson hands the item to the shared item serializer.
 */
package com.ixvonix.lib;

import android.net.Uri;

import java.util.List;

import org.json.JSONObject;

public final class ItemModel implements JsonSerializable {
    public final List menuItems;
    public final PairedLists downloadCallbacks;
    public final JSONObject payload;
    public final DataBindingExpression enabled;
    public final DataBindingExpression logId;
    /**
     * Memo for computeHash. It is null until the first complete call, after which it is returned
     * without rereading any field.
     */
    public Integer cachedHash;
    public final DataBindingExpression logUrl;
    public final DataBindingExpression url;
    public final String scopeId;
    public final DataBindingExpression referer;
    public final TooltipSpec tooltip;
    public final DataBindingExpression target;

    public ItemModel(PairedLists downloadCallbacks, DataBindingExpression isEnabled, DataBindingExpression logId, DataBindingExpression logUrl, List menuItems,
            JSONObject payload, DataBindingExpression referer, String scopeId, DataBindingExpression target, TooltipSpec tooltipSpec,
            DataBindingExpression url) {
        // Only isEnabled is checked. isEquivalentTo and computeHash also dereference logId without
        // a guard, so it must be non-null too.
        NullChecks.checkParameter(isEnabled, "isEnabled");
        this.downloadCallbacks = downloadCallbacks;
        this.enabled = isEnabled;
        this.logId = logId;
        this.logUrl = logUrl;
        this.menuItems = menuItems;
        this.payload = payload;
        this.referer = referer;
        this.scopeId = scopeId;
        this.target = target;
        this.tooltip = tooltipSpec;
        this.url = url;
    }

    /**
     * Returns false at the first field that differs, and a null item is never equivalent.
     */
    public final boolean isEquivalentTo(ItemModel item, NodeContext resolver, NodeContext otherResolver) {
        NullChecks.checkParameter(resolver, "resolver");
        NullChecks.checkParameter(otherResolver, "otherResolver");
        if (item == null) {
            return false;
        }
        PairedLists downloadCallbacks = this.downloadCallbacks;
        // Download callbacks are compared recursively. If this side has none, item must have none
        // as well.
        if (!(downloadCallbacks != null ? downloadCallbacks.isEquivalentTo(item.downloadCallbacks, resolver, otherResolver) : item.downloadCallbacks == null)) {
            return false;
        }
        // enabled must resolve to a non-null Boolean on both sides, because both results are
        // unboxed before comparing.
        if (((Boolean) this.enabled.resolveValue(resolver)).booleanValue() != ((Boolean) item.enabled.resolveValue(otherResolver)).booleanValue()) {
            return false;
        }
        if (!NullChecks.areEqual(this.logId.resolveValue(resolver), item.logId.resolveValue(otherResolver))) {
            return false;
        }
        DataBindingExpression logUrl = this.logUrl;
        // Each optional expression, such as logUrl, is treated as a null value when absent, and
        // otherwise is resolved before the two sides are compared.
        Uri logUri = logUrl != null ? (Uri) logUrl.resolveValue(resolver) : null;
        DataBindingExpression otherLogUrl = item.logUrl;
        if (!NullChecks.areEqual(logUri, otherLogUrl != null ? (Uri) otherLogUrl.resolveValue(otherResolver) : null)) {
            return false;
        }
        List menuItems = this.menuItems;
        List otherMenuItems = item.menuItems;
        if (menuItems != null) {
            // Menu lists must both be present or both absent. Present lists must have equal sizes
            // and are compared entry by entry at the same index, so order matters here even though
            // it does not change computeHash.
            if (otherMenuItems == null || menuItems.size() != otherMenuItems.size()) {
                return false;
            }
            int index = 0;
            for (Object element : menuItems) {
                ActionEntry other = (ActionEntry) otherMenuItems.get(index);
                ActionEntry entry = (ActionEntry) element;
                // A null entry in the other list ends the comparison as not equivalent.
                if (other == null) {
                    return false;
                }
                ItemModel entryAction = entry.action;
                if (!(entryAction != null ? entryAction.isEquivalentTo(other.action, resolver, otherResolver) : other.action == null)) {
                    return false;
                }
                List entryActions = entry.actions;
                List otherEntryActions = other.actions;
                if (entryActions != null) {
                    if (otherEntryActions == null || entryActions.size() != otherEntryActions.size()) {
                        return false;
                    }
                    int actionIndex = 0;
                    for (Object action : entryActions) {
                        // A null action on the other side makes the action comparison return false.
                        ItemModel otherAction = (ItemModel) otherEntryActions.get(actionIndex);
                        if (!((ItemModel) action).isEquivalentTo(otherAction, resolver, otherResolver)) {
                            return false;
                        }
                        actionIndex++;
                    }
                } else if (otherEntryActions != null) {
                    return false;
                }
                // An entry's text expression is resolved and compared only after its action and
                // nested actions have matched.
                if (!NullChecks.areEqual(entry.text.resolveValue(resolver), other.text.resolveValue(otherResolver))) {
                    return false;
                }
                index++;
            }
        } else if (otherMenuItems != null) {
            return false;
        }
        // The payload is compared as a JSONObject directly, without any resolving.
        if (!NullChecks.areEqual(this.payload, item.payload)) {
            return false;
        }
        DataBindingExpression referer = this.referer;
        Uri refererUri = referer != null ? (Uri) referer.resolveValue(resolver) : null;
        DataBindingExpression otherReferer = item.referer;
        if (!NullChecks.areEqual(refererUri, otherReferer != null ? (Uri) otherReferer.resolveValue(otherResolver) : null)
                || !NullChecks.areEqual(this.scopeId, item.scopeId)) {
            return false;
        }
        DataBindingExpression target = this.target;
        VisibilityKind targetValue = target != null ? (VisibilityKind) target.resolveValue(resolver) : null;
        DataBindingExpression otherTarget = item.target;
        // Resolved target values are compared by reference, not with equals.
        if (targetValue != (otherTarget != null ? (VisibilityKind) otherTarget.resolveValue(otherResolver) : null)) {
            return false;
        }
        TooltipSpec tooltip = this.tooltip;
        // The tooltip recurses like the download callbacks: if it is absent on this side, it must
        // be absent on the other side too.
        if (!(tooltip != null ? tooltip.isEquivalentTo(item.tooltip, resolver, otherResolver) : item.tooltip == null)) {
            return false;
        }
        DataBindingExpression url = this.url;
        Uri uri = url != null ? (Uri) url.resolveValue(resolver) : null;
        DataBindingExpression otherUrl = item.url;
        return NullChecks.areEqual(uri, otherUrl != null ? (Uri) otherUrl.resolveValue(otherResolver) : null);
    }

    /**
     * Components are summed, so reordering menu items or their actions leaves the hash unchanged.
     * The sum wraps silently on int overflow.
     */
    public final int computeHash() {
        Integer cachedHash = this.cachedHash;
        if (cachedHash != null) {
            return cachedHash.intValue();
        }
        int hashcode = ClassRefs.of(ItemModel.class).hashCode();
        PairedLists downloadCallbacks = this.downloadCallbacks;
        int hash2 = hashcode + (downloadCallbacks != null ? downloadCallbacks.computeHash() : 0);
        // Expressions contribute their own hashCode rather than a resolved value, so no resolver
        // is needed, and every absent optional part adds 0.
        int hash = this.enabled.hashCode() + hash2;
        hash = this.logId.hashCode() + hash;
        DataBindingExpression logUrl = this.logUrl;
        int hash4 = hash + (logUrl != null ? logUrl.hashCode() : 0);
        List menuItems = this.menuItems;
        int menuItemsHash = 0;
        if (menuItems != null) {
            for (Object element : menuItems) {
                ActionEntry entry = (ActionEntry) element;
                // Each ActionEntry keeps its own memo, and a cached entry hash is reused without
                // recursing into that entry's action or nested actions.
                Integer entryCachedHash = entry.cachedHash;
                int entryHash;
                if (entryCachedHash != null) {
                    entryHash = entryCachedHash.intValue();
                } else {
                    int entryClassHash = ClassRefs.of(ActionEntry.class).hashCode();
                    ItemModel entryAction = entry.action;
                    int entryActionHash = entryClassHash + (entryAction != null ? entryAction.computeHash() : 0);
                    List entryActions = entry.actions;
                    int entryActionsHash = 0;
                    if (entryActions != null) {
                        for (Object action : entryActions) {
                            // A null action throws here.
                            entryActionsHash += ((ItemModel) action).computeHash();
                        }
                    }
                    // For example, with class hash C, action hash A, nested action hashes 3 and 4,
                    // and text hash T, the entry hash is C + A + 7 + T.
                    entryHash = entryActionHash + entryActionsHash + entry.text.hashCode();
                    // The entry hash is stored on the entry itself, so any later computeHash that
                    // meets this entry reuses the stored value.
                    entry.cachedHash = entryHash;
                }
                menuItemsHash += entryHash;
            }
        }
        hash4 = hash4 + menuItemsHash;
        JSONObject payload = this.payload;
        int hash5 = hash4 + (payload != null ? payload.hashCode() : 0);
        DataBindingExpression referer = this.referer;
        int hash3 = hash5 + (referer != null ? referer.hashCode() : 0);
        String scopeId = this.scopeId;
        int hash6 = hash3 + (scopeId != null ? scopeId.hashCode() : 0);
        DataBindingExpression target = this.target;
        int hash7 = hash6 + (target != null ? target.hashCode() : 0);
        TooltipSpec tooltip = this.tooltip;
        hash7 = hash7 + (tooltip != null ? tooltip.computeHash() : 0);
        DataBindingExpression url = this.url;
        int hashCompute = hash7 + (url != null ? url.hashCode() : 0);
        // The memo is written only after the full sum, so a call that throws partway leaves
        // cachedHash null.
        this.cachedHash = Integer.valueOf(hashCompute);
        return hashCompute;
    }

    @Override
    public JSONObject toJson() {
        // Serialization goes through the item serializer held by AppContainer.component, with
        // AppContainer.context as the context.
        return ((SerializerRegistry) AppContainer.component.itemSerializer.getValue()).serializeValue(AppContainer.context, this);
    }
}
