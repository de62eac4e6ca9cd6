/*
 * Runs as a one-argument function on a SQLite connection and stores the labels list as JSON in a
 * DiscoverPictureInfo record, taking the record type from mode. It first looks up whether a record
 * of that type exists. If none exists it inserts a new record, and otherwise it hands the JSON to
 * TaskListUpdater. Each write goes through Room's performBlocking as a writable call inside a
 * transaction, and the function returns Unit.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import com.google.gson.Gson;
import com.norsalix.art.database.entity.DiscoverPictureInfo;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PictureInfoWriter implements Function1 {
    public final int mode;
    public final PictureDao pictureDao;
    public final List labels;

    public PictureInfoWriter(PictureDao pictureDao, List labels, int mode) {
        this.mode = mode;
        this.pictureDao = pictureDao;
        this.labels = labels;
    }

    // Mode 0 inserts or updates the type 1 record, any other mode the type 2 record.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        List labels = this.labels;
        PictureDao pictureDao = this.pictureDao;
        switch (mode) {
            case 0:

                // The argument must be a non-null SQLiteConnection, and the cast throws for any
                // other type; the connection itself is not used after this check.
                Checks.checkNotNull((SQLiteConnection) obj, "<unused var>");
                DiscoverPictureInfo discoverPictureInfo = JsonUtils.findTypeOneInfo(pictureDao);
                RoomDatabase roomDatabase = pictureDao.database;
                // The lookup decides the path. With no type 1 record, labels such as ["a","b"]
                // become the JSON text ["a","b"] in a new record; otherwise that JSON goes to the
                // updater.
                if (discoverPictureInfo == null) {
                    LinkedHashMap linkedHashMap = CacheMap.entries;
                    String json = new Gson().toJson(labels);
                    // A null result is replaced by an empty string before the insert; only the two
                    // insert paths apply this substitution.
                    if (json == null) {
                        json = "";
                    }
                    String formatGeneralTimes = SvgParser.formatDateWithFlag(3, 0L);
                    // The arguments are an empty first value, the JSON, record type 1, the
                    // formatted string and a final 1; the type 2 insert differs only in its type.
                    DiscoverPictureInfo newInfo = new DiscoverPictureInfo("", json, 1, formatGeneralTimes, 1);
                    ((Number) DBUtil.performBlocking(roomDatabase, false, true, new InsertTask(pictureDao, newInfo, 0))).longValue();
                } else {
                    String taskListJson = new Gson().toJson(labels);
                    LinkedHashMap linkedHashMap2 = CacheMap.entries;
                    String formatGeneralTimes2 = SvgParser.formatDateWithFlag(3, 0L);
                    ((Number) DBUtil.performBlocking(roomDatabase, false, true, new TaskListUpdater(taskListJson, "", formatGeneralTimes2, 0))).intValue();
                }
                return unit;
            default:
                Checks.checkNotNull((SQLiteConnection) obj, "<unused var>");
                if (JsonUtils.findTypeTwoInfo(pictureDao) == null) {
                    LinkedHashMap linkedHashMap3 = CacheMap.entries;
                    String taskListJson2 = new Gson().toJson(labels);
                    if (taskListJson2 == null) {
                        taskListJson2 = "";
                    }
                    String formatGeneralTimes3 = SvgParser.formatDateWithFlag(3, 0L);
                    DiscoverPictureInfo newInfo2 = new DiscoverPictureInfo("", taskListJson2, 2, formatGeneralTimes3, 1);
                    pictureDao.getClass();
                    ((Number) DBUtil.performBlocking(pictureDao.database, false, true, new InsertTask(pictureDao, newInfo2, 1))).longValue();
                } else {
                    String json2 = new Gson().toJson(labels);
                    LinkedHashMap linkedHashMap5 = CacheMap.entries;
                    String formatGeneralTimes4 = SvgParser.formatDateWithFlag(3, 0L);
                    pictureDao.getClass();
                    ((Number) DBUtil.performBlocking(pictureDao.database, false, true, new TaskListUpdater(json2, "", formatGeneralTimes4, 1))).intValue();
                }
                return unit;
        }
    }
}
