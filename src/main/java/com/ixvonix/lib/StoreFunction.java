package com.ixvonix.lib;

/**
 * A step that the event store runs over one of its values (the database, a cursor) and whose
 * result it returns.
 */
public interface StoreFunction {
    Object apply(Object value);
}
