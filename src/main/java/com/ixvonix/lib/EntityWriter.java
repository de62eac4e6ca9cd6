package com.ixvonix.lib;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's insert adapter for one entity of the painting database, with insertAll for a list of
 * rows in one connection.
 */
public abstract class EntityWriter<T> extends EntityInsertAdapter<T> {
    public final void insertAll(SQLiteConnection connection, Iterable<? extends T> entities) {
        insert(connection, entities);
    }
}
