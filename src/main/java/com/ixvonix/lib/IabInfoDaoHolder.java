package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import com.norsalix.art.database.entity.IabInfo;

/**
 * DAO of the `iab_info` table: the database it runs on and the insert adapter (dao) that the
 * queries' callables use.
 */
public final class IabInfoDaoHolder {
    public final RoomDatabase database;
    /** The same database, under the name the table's clearing (ClearDatabaseCoroutine) reads. */
    public final RoomDatabase db;
    public final EntityWriter<IabInfo> dao;

    public IabInfoDaoHolder(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.db = database;
        this.dao = new EntityWriter<IabInfo>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `iab_info` (`sku_id`,`purchase_token`,`auto_renewing`,`purchase_state`,`order_id`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, IabInfo entity) {
                statement.bindText(1, entity.skuId);
                statement.bindText(2, entity.purchaseToken);
                statement.bindLong(3, entity.autoRenewing);
                statement.bindLong(4, entity.purchaseState);
                statement.bindText(5, entity.orderId);
            }
        };
    }
}
