package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import com.norsalix.art.database.entity.Gift;

/**
 * DAO of the `gift_info` table: the database it runs on and the insert adapter (dao) that the
 * queries' callables use.
 */
public final class GiftDaoHolderB {
    public final RoomDatabase db;
    public final EntityWriter<Gift> dao;

    public GiftDaoHolderB(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.db = database;
        this.dao = new EntityWriter<Gift>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `gift_info` (`id`,`updated_time`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, Gift entity) {
                statement.bindText(1, entity.id);
                statement.bindLong(2, entity.updateTime);
            }
        };
    }
}
