/*
 * Looks up a single resource_status row by id on the connection Room hands it and builds one
 * ResourceState from the row's columns. The statement is prepared, bound, stepped once and closed
 * in the finally block, whether a row is built, none is found or a column lookup throws. The
 * helpers find each column by name, so column order in the table does not matter, but a missing
 * column fails the read.
 */
package com.ixvonix.lib;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.ResourceState;

import kotlin.jvm.functions.Function1;

/**
 * Reads one resource's state from the resource_status table by its id; null when there is no
 * such row. The columns map onto ResourceState as ResourceStateInsertionAdapter writes them.
 */
public final class GetByIdCallable implements Function1<SQLiteConnection, ResourceState> {
    public final String id;
    public final ResourceStateDao dao;

    public GetByIdCallable(String id, ResourceStateDao dao) {
        this.id = id;
        this.dao = dao;
    }

    @Override
    public ResourceState invoke(SQLiteConnection connection) {
        Checks.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("SELECT * FROM resource_status WHERE id = ?");
        try {
            statement.bindText(1, this.id);
            // step() moves to the first match, and false means no row has that id. With duplicate
            // ids, only the first row read is used.
            if (!statement.step()) {
                return null;
            }
            // text() and longOrNull() turn SQL NULL into null, while number() reads the raw long
            // without a NULL test. Flag columns become true for any nonzero value, so 2 reads as
            // true. Int fields are cast down from long and keep only the low 32 bits.
            return new ResourceState(
                    text(statement, "id"), text(statement, "title"), text(statement, "preview"),
                    text(statement, "previewClean"), text(statement, "previewSquare"), text(statement, "previewFinish"),
                    text(statement, "finish"), text(statement, "url"), text(statement, "status"),
                    text(statement, "parent_theme_id"), longOrNull(statement, "is_collect"),
                    longOrNull(statement, "collect_time"), (int) number(statement, "sub_script"),
                    (int) number(statement, "sub_new"), (int) number(statement, "task_type"),
                    text(statement, "preview_animation"), (int) number(statement, "show_gray"),
                    (int) number(statement, "unit_price"), text(statement, "music"),
                    number(statement, "remove_watermark") != 0, number(statement, "created_at"),
                    (int) number(statement, "likes"), AppConfig.parseOwner(text(statement, "owner")),
                    number(statement, "ugc_reported") != 0, number(statement, "ugc_liked") != 0,
                    number(statement, "ugc_own") != 0, (int) number(statement, "blind"),
                    text(statement, "anim_url"), text(statement, "designer_name"), (int) number(statement, "block"),
                    text(statement, "date"), text(statement, "preview_sound"), text(statement, "finish_sound"));
        } finally {
            statement.close();
        }
    }

    private static String text(SQLiteStatement statement, String column) {
        // Throws when the row has no column of that name rather than returning a default.
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
        return statement.isNull(index) ? null : statement.getText(index);
    }

    private static Long longOrNull(SQLiteStatement statement, String column) {
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
        return statement.isNull(index) ? null : statement.getLong(index);
    }

    private static long number(SQLiteStatement statement, String column) {
        return statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, column));
    }
}
