package com.ixvonix.lib;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the rows of an event-store query into a list. Kind 28: transport contexts (_id,
 * backend_name, priority, extras) as targets, the extras stored in Base64.
 */
public final class RowMapper implements StoreFunction {
    public final int kind;

    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        List<TransportTarget> targets = new ArrayList<>();
        while (cursor.moveToNext()) {
            String extras = cursor.getString(3);
            targets.add(new TransportTarget(cursor.getString(1), EventPriority.values()[cursor.getInt(2)],
                    extras == null ? null : Base64.decode(extras, 0)));
        }
        return targets;
    }
}
