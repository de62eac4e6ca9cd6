package com.ixvonix.lib;

/** An entry of a palette list, ordered by its key. */
public interface GroupEntry {
    Comparable<?> getKey();
}
