package com.ixvonix.lib;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Base64;

import java.util.function.Supplier;

/**
 * The store of logged events waiting to be sent (tables transport_contexts, events,
 * event_payloads, event_metadata, log_event_dropped, global_log_event_state): its database, its
 * limits, its clock and the app's name for the metrics. Its transaction is the guard that the
 * uploader's steps run under.
 */
public final class SqliteEventStore implements Marker4 {
    /** The encoding of a payload stored without one. */
    public static final PayloadEncoding defaultEncoding = new PayloadEncoding("proto");

    /** The time in milliseconds. */
    public interface Clock {
        long getTime();
    }

    private final SQLiteOpenHelper helper;
    public final StoreConfig config;
    public final Clock clock;
    public final Supplier<String> appNameSupplier;

    public SqliteEventStore(SQLiteOpenHelper helper, StoreConfig config, Clock clock, Supplier<String> appNameSupplier) {
        this.helper = helper;
        this.config = config;
        this.clock = clock;
        this.appNameSupplier = appNameSupplier;
    }

    public SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    /** Runs the function over the database in one transaction and gives its result. */
    public Object runInTransaction(StoreFunction function) {
        SQLiteDatabase database = database();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Runs the work inside one transaction of the store, the guard the uploader works under. */
    public Object runGuarded(GuardedWork work) {
        return runInTransaction(database -> work.execute());
    }

    /** Adds count to the events of the log source dropped for the reason. */
    public void recordDropped(long count, DropReason reason, String logSource) {
        runInTransaction(value -> {
            SQLiteDatabase database = (SQLiteDatabase) value;
            int code = reasonCode(reason);
            SQLiteStatement update = database.compileStatement(
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
            update.bindLong(1, count);
            update.bindString(2, logSource);
            update.bindLong(3, code);
            if (update.executeUpdateDelete() == 0) {
                SQLiteStatement insert = database.compileStatement(
                        "INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)");
                insert.bindString(1, logSource);
                insert.bindLong(2, code);
                insert.bindLong(3, count);
                insert.executeInsert();
            }
            return null;
        });
    }

    /** The stored number of a drop reason, as the metrics read them back. */
    static int reasonCode(DropReason reason) {
        switch (reason) {
            case MESSAGE_TOO_OLD:
                return 1;
            case CACHE_FULL:
                return 2;
            case PAYLOAD_TOO_BIG:
                return 3;
            case MAX_RETRIES_REACHED:
                return 4;
            case INVALID_PAYLOD:
                return 5;
            case SERVER_ERROR:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * The target's stored events, at most limit of them, each with its row id and the target;
     * none when the target has no row in transport_contexts yet.
     */
    public java.util.ArrayList loadEvents(SQLiteDatabase database, TransportTarget target, int limit) {
        java.util.ArrayList events = new java.util.ArrayList();
        Long contextId = findTransportContextId(database, target);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = database.query("events",
                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code",
                        "inline", "product_id", "pseudonymous_id", "experiment_ids_clear_blob", "experiment_ids_encrypted_blob"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limit));
        readCursor(cursor, new TaskRequest(this, events, target, 18));
        return events;
    }

    /** Runs the function over the cursor, closes the cursor and gives the function's result. */
    public static Object readCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The id of the target's row in transport_contexts, or null when it has none yet. */
    public static Long findTransportContextId(SQLiteDatabase database, TransportTarget target) {
        String selection = "backend_name = ? and priority = ?";
        String[] args = new String[]{target.backendName, String.valueOf(Priorities.toValue(target.priority))};
        if (target.extras != null) {
            selection = selection + " and extras = ?";
            args = new String[]{args[0], args[1], Base64.encodeToString(target.extras, 0)};
        } else {
            selection = selection + " and extras is null";
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection, args, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }
}
