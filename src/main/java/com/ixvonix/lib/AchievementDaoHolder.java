package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import com.norsalix.art.database.entity.AchievementInfo;

/**
 * DAO of the `achievement_info` table: the database it runs on and the insert adapter (dao) that the
 * queries' callables use.
 */
public final class AchievementDaoHolder {
    public final RoomDatabase database;
    public final EntityWriter<AchievementInfo> dao;

    public AchievementDaoHolder(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.dao = new EntityWriter<AchievementInfo>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `achievement_info` (`id`,`achieve_achieve_data_set`,`collect_level`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, AchievementInfo entity) {
                statement.bindLong(1, entity.id);
                statement.bindText(2, entity.achieveDataSet);
                statement.bindLong(3, entity.collectLevel);
            }
        };
    }

    /** Stores the achievement, replacing the row of the same id; returns its row id. */
    public final long insert(AchievementInfo achievementInfo) {
        Intrinsics.checkNotNullParameter(achievementInfo, "achievementInfo");
        return DBUtil.performBlocking(database, false, true, connection -> dao.insertAndReturnId(connection, achievementInfo));
    }
}
