package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The stored raw JSONs with a cache in front of the database: reads fill the cache by id,
 * deletions evict from it.
 */
public final class RawJsonRepository {
    public final LinkedHashMap cache = new LinkedHashMap();
    public final JsonDatabase database;

    public RawJsonRepository(JsonDatabase database) {
        this.database = database;
    }

    /** The failures as storage errors (a failure that is one already is kept as it is). */
    public static List toErrors(List exceptions) {
        List errors = new ArrayList(exceptions.size());
        for (Object e : exceptions) {
            errors.add(e instanceof StorageError ? e : new StorageError(String.valueOf(((Throwable) e).getMessage()), (Throwable) e));
        }
        return errors;
    }
}
