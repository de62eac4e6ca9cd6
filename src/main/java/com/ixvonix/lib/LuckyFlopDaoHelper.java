package com.ixvonix.lib;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.LuckyFlopCountInfo;

/**
 * Reads of the `lucky_flop_count_info` table through its DAO holder.
 */
public final class LuckyFlopDaoHelper {
    private LuckyFlopDaoHelper() {
    }

    /**
     * Today's flip count row of the signed-out user (user id "", as the insert and update beside it
     * in DispatchFunction kind 11 write it), or null when none is stored yet.
     */
    public static LuckyFlopCountInfo queryCount(LuckyFlopDaoHolder holder) {
        String today = SvgParser.formatDateWithFlag(3, 0L);
        return (LuckyFlopCountInfo) DBUtil.performBlocking(holder.db, true, false, connection -> {
            SQLiteStatement statement = ((SQLiteConnection) connection).prepare(
                    "SELECT `id`, `user_id`, `flipped_count`, `date` FROM lucky_flop_count_info WHERE user_id = ? AND date = ? LIMIT 1");
            try {
                statement.bindText(1, "");
                statement.bindText(2, today);
                if (!statement.step()) {
                    return null;
                }
                return new LuckyFlopCountInfo((int) statement.getLong(0), statement.getText(1),
                        (int) statement.getLong(2), statement.getText(3));
            } finally {
                statement.close();
            }
        });
    }
}
