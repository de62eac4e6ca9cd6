package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

/**
 * DAO of the `module_theme_info` table: the database it runs on and the insert adapter (dao) that the
 * queries' callables use.
 */
public final class CountDaoHolder {
    public final RoomDatabase database;
    public final EntityWriter<ModuleThemeInfo> dao;

    public CountDaoHolder(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.database = database;
        this.dao = new EntityWriter<ModuleThemeInfo>() {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `module_theme_info` (`id`,`task_id_list`) VALUES (?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ModuleThemeInfo entity) {
                statement.bindText(1, entity.moduleId);
                statement.bindText(2, entity.taskIdList);
            }
        };
    }
}
