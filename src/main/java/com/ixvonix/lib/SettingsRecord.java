/*
 * Mutable record of a title, eight flags, a priority, five time fields and an unmodifiable item
 * list. equals compares every scalar field and then the items in order, element by element.
 * hashCode uses only the title, which stays consistent with equals because equal records have
 * equal titles.
 */
package com.ixvonix.lib;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class SettingsRecord {

    /**
     * Shared zero-length array, usable wherever an empty result is needed without allocating.
     */
    public static final SettingsRecord[] EMPTY = new SettingsRecord[0];

    public String title;

    public List items;

    public boolean enabled;

    public boolean visible;

    public boolean pinned;

    public boolean locked;

    public boolean hidden;

    public boolean archived;

    public boolean synced;

    public boolean dirty;

    public int priority;

    public long createdAt;

    public long updatedAt;

    public long expiresAt;

    public long startTime;

    public long endTime;

    /**
     * Stores an unmodifiable list built from the given items, or null when none are given.
     */
    public final void setItems(final List items) {
        // Each element goes through a CopyingConsumer bound to a fresh LinkedList, so the stored
        // list is separate from the caller's.
        final List newItems;
        if (items != null) {
            final List list = new LinkedList();
            items.forEach(new CopyingConsumer(list, 2));
            newItems = Collections.unmodifiableList(list);
        } else {
            newItems = null;
        }
        this.items = newItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SettingsRecord settingsRecord = (SettingsRecord) obj;
        if (!Objects.equals(this.title, settingsRecord.title) || this.enabled != settingsRecord.enabled || this.visible != settingsRecord.visible || this.pinned != settingsRecord.pinned || this.locked != settingsRecord.locked || this.hidden != settingsRecord.hidden || this.dirty != settingsRecord.dirty || this.createdAt != settingsRecord.createdAt || this.updatedAt != settingsRecord.updatedAt || this.expiresAt != settingsRecord.expiresAt || this.archived != settingsRecord.archived || this.priority != settingsRecord.priority || this.synced != settingsRecord.synced || this.startTime != settingsRecord.startTime || this.endTime != settingsRecord.endTime) {
            return false;
        }
        // The items are read as RecordItem elements here, so every item in a compared list must be
        // a RecordItem.
        Iterable<RecordItem> iterable = this.items;
        Iterable<RecordItem> iterable2 = settingsRecord.items;
        // A null list equals only another null list; an empty list is not equal to null.
        if (iterable == null) {
            return iterable2 == null;
        }
        if (iterable2 == null) {
            return false;
        }
        Iterator<RecordItem> it = iterable2.iterator();
        for (RecordItem item : iterable) {
            if (!it.hasNext() || !item.equals(it.next())) {
                return false;
            }
        }
        // Equal only when both lists end together: [a] against [a, b] fails here after the loop.
        return !it.hasNext();
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }
}
