/*
 * Flattens a multimap into one key-value entry per stored value. It walks the map's entries and,
 * within each entry, that key's value collection, pairing each value with the current key.
 */
package com.ixvonix.lib;

import java.util.Map;
import java.util.Objects;

public final class NestedMapIterator extends BaseIterator {
  public final BaseIterator entryIterator;
  public Object currentKey;
  public BaseIterator currentValues;

  public NestedMapIterator(KeyedMultimap multimap) {
    this.entryIterator = multimap.map.entrySet().unmodifiableIterator();
    this.currentKey = null;
    // Starting with an empty iterator makes the first next call load the first map entry.
    this.currentValues = EmptyIterators.EMPTY;
  }

  @Override
  public final boolean hasNext() {
    return currentValues.hasNext() || entryIterator.hasNext();
  }

  @Override
  public final Object next() {
    // Moves to the next map entry only once the current key's values are used up.
    if (!currentValues.hasNext()) {
      Map.Entry entry = (Map.Entry) entryIterator.next();
      currentKey = entry.getKey();
      currentValues = ((ValueCollection) entry.getValue()).unmodifiableIterator();
    }
    // The key is non-null once an entry has been loaded.
    Object key = this.currentKey;
    Objects.requireNonNull(key);
    Object value = currentValues.next();
    return new ImmutableEntry(key, value);
  }
}
