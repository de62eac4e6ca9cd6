package com.ixvonix.lib;

/**
 * Work run against the event store's open database (inside its transaction), giving a result.
 */
public interface DatabaseFunction {
    Object apply(Object database);
}
