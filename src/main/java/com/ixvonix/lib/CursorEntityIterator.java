/*
 * Iterates a database cursor lazily. Each call to next builds a new instance of the entity type
 * through its no-argument constructor, fills it from the current row with EntityInflater, and then
 * advances the cursor. The cursor is closed once it moves past its last row.
 */
package com.ixvonix.lib;

import android.database.Cursor;

import com.orm.SugarContext;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CursorEntityIterator<T> implements Iterator<T> {
    public final Class<T> type;
    public final Cursor c;

    public CursorEntityIterator(Cursor c, Class<T> type) {
        this.type = type;
        this.c = c;
    }

    @Override
    public final boolean hasNext() {
        // Becomes false once the cursor is closed, which next does after the last row.
        return c != null && !c.isClosed() && !c.isAfterLast();
    }

    @Override
    public final T next() {
        // A freshly queried cursor sits before the first row, so the first next moves it onto row
        // 0.
        if (c == null || c.isAfterLast()) {
            throw new NoSuchElementException();
        } else if (c.isBeforeFirst())
            c.moveToFirst();

        T t = null;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            t = constructor.newInstance();
            EntityInflater.inflate(c, t, SugarContext.getSugarContext().b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor always advances, so a row that fails cannot repeat forever.
            c.moveToNext();
            if (c.isAfterLast())
                c.close();
        }
        return t;
    }

    @Override
    public final void remove() {
        // Entities are read-only views of rows, so removal is refused.
        throw new UnsupportedOperationException();
    }
}
