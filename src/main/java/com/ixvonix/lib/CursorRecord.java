/*
 * Wraps the current row of a Cursor as an identified record: the id is read immediately, while the
 * JSON data is built lazily on first request.
 */
package com.ixvonix.lib;

import android.database.Cursor;

import java.io.Closeable;

import org.json.JSONObject;

public final class CursorRecord implements IdentifiedData, Closeable {

    public final Cursor cursor;
    public final String rawJsonId;
    public boolean closed;
    public final Object lazyData;

    public CursorRecord(CursorReader columnResolver, Cursor cursor) {
        this.cursor = cursor;
        // Reading in the constructor means the cursor must already sit on the wanted row.
        String string = cursor.getString(CursorReader.getColumnIndex(columnResolver, cursor, "raw_json_id"));
        Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(cursor.…exOf(COLUMN_RAW_JSON_ID))");
        this.rawJsonId = string;
        // With NONE the lazy value has no locking, so first calls from several threads may each
        // compute it.
        this.lazyData = Lazies.lazy(kotlin.LazyThreadSafetyMode.NONE, new TaskSwitchCallable(7, this, columnResolver)::invoke);
    }

    @Override
    public final String getId() {
        return this.rawJsonId;
    }

    @Override // IdentifiedData
    public final JSONObject getData() {
        return (JSONObject) ((kotlin.Lazy) this.lazyData).getValue();
    }

    @Override
    public final void close() {
        // Only sets the flag; this method does not close the Cursor.
        this.closed = true;
    }
}
