/*
 * Multimap whose per-key value collections are lists made by a supplier. Its map and entry views
 * follow the backing map's kind (navigable, sorted or plain), so order-based queries remain
 * available when the backing map supports them. The supplier field is transient, so custom
 * serialization writes the supplier and then the backing map after the default fields, and reads
 * them back in that same order.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

public final class SupplierMultimap extends MultiValueMap {
    private static final long serialVersionUID = 0;
    public transient ValuesSupplier listSupplier;

    /**
     * Must read in the order writeObject wrote: supplier first, then map. A null for either fails
     * the requireNonNull checks.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        Object supplier = objectInputStream.readObject();
        Objects.requireNonNull(supplier);
        this.listSupplier = (ValuesSupplier) supplier;
        Object map = objectInputStream.readObject();
        Objects.requireNonNull(map);
        setMap((Map) map);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.listSupplier);
        objectOutputStream.writeObject(this.backingMap);
    }

    @Override // com.ixvonix.lib.MultiValueMap
    public final Map asMap() {
        Map map = this.backingMap;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap;
        // the reverse order would hide the navigable methods.
        if (map instanceof NavigableMap) {
            return new NavigableMapView(this, (NavigableMap) this.backingMap);
        }
        if (map instanceof SortedMap) {
            return new SortedMapView(this, (SortedMap) this.backingMap);
        }
        return new MapView(this, this.backingMap);
    }

    @Override // com.ixvonix.lib.MultiValueMap
    public final Collection createValues() {
        // The supplier must return a List, or this cast fails.
        return (List) this.listSupplier.get();
    }

    @Override // com.ixvonix.lib.MultiValueMap
    public final Set createEntries() {
        Map map = this.backingMap;
        if (map instanceof NavigableMap) {
            // The same navigable-before-sorted order as asMap, so entry views keep the richest
            // ordering the map offers.
            return new NavigableMapSetView(this, (NavigableMap) this.backingMap);
        }
        if (map instanceof SortedMap) {
            return new SortedMapSetView(this, (SortedMap) this.backingMap);
        }
        return new MapSetView(this, this.backingMap);
    }

    /**
     * createValues reads listSupplier, which this constructor leaves null, so it must be assigned
     * before the first value list is created.
     */
    public SupplierMultimap(Map map) {
        super(map);
    }
}
