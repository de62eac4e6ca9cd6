package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.PushGift;

/**
 * DAO of the `push_gift_info` table of the painting database; insertAdapter writes a gift record
 * (INSERT OR REPLACE, so a gift given again keeps one row with its newest time).
 */
public final class PushGiftDao {
    public final RoomDatabase database;
    public final EntityWriter<PushGift> insertAdapter;

    public PushGiftDao(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.insertAdapter = new EntityWriter<PushGift>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `push_gift_info` (`id`,`updated_time`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, PushGift entity) {
                statement.bindText(1, entity.id);
                statement.bindLong(2, entity.updateTime);
            }
        };
    }
}
