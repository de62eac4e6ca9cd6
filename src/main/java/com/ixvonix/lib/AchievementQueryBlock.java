/*
 * Runs a single SELECT over achievement_info on the connection it is given and turns each row into
 * an AchievementInfo, in the order the database returns the rows.
 */
package com.ixvonix.lib;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.AchievementInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A read of the achievement_info table run on a connection of the painting database
 * (DBUtil.performBlocking): kind 0 gives every stored achievement.
 */
public final class AchievementQueryBlock implements Function1<SQLiteConnection, List<AchievementInfo>> {
    public final int kind;

    public AchievementQueryBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public List<AchievementInfo> invoke(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // The column order here fixes the indices read below: 0 is the id, 1 the data set text, 2
        // the collect level.
        SQLiteStatement statement = connection.prepare("SELECT `id`, `achieve_achieve_data_set`, `collect_level` FROM `achievement_info`");
        try {
            List<AchievementInfo> rows = new ArrayList<>();
            while (statement.step()) {
                // Integer columns come back as long and are narrowed to int; an empty table gives
                // an empty list.
                rows.add(new AchievementInfo((int) statement.getLong(0), statement.getText(1), (int) statement.getLong(2)));
            }
            return rows;
        } finally {
            // The statement is closed even when a read throws.
            statement.close();
        }
    }
}
