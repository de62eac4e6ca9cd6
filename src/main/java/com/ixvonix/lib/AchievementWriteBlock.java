package com.ixvonix.lib;

import androidx.sqlite.SQLiteConnection;

import com.norsalix.art.database.entity.AchievementInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A write of the achievement_info table run on a connection of the painting database: kind 0
 * stores the given achievements, replacing rows of the same id.
 */
public final class AchievementWriteBlock implements Function1<SQLiteConnection, Unit> {
    public final int kind;
    public final AchievementDaoHolder dao;
    public final List<AchievementInfo> achievements;

    public AchievementWriteBlock(int kind, AchievementDaoHolder dao, List<AchievementInfo> achievements) {
        this.kind = kind;
        this.dao = dao;
        this.achievements = achievements;
    }

    @Override
    public Unit invoke(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        dao.dao.insertAll(connection, achievements);
        return Unit.INSTANCE;
    }
}
