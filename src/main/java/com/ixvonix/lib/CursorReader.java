package com.ixvonix.lib;

import android.database.Cursor;

/**
 * Reads the stored raw JSON rows: finds their columns by name.
 */
public final class CursorReader {

    /** The index of the column called name; throws IllegalArgumentException if the row has none. */
    public static int getColumnIndex(CursorReader reader, Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
