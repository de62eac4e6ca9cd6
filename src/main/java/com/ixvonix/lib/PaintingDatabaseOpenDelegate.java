/*
 * Creates, checks and drops the SQLite schema of a Room database: thirteen entity tables plus
 * Room's own `room_master_table`. Room's open machinery calls these overrides on one connection.
 * `createAllTables` builds a fresh file, `onValidateSchema` compares every live table with a
 * hand-built description of it, and `dropAllTables` clears the entity tables. `onPreMigrate` and
 * `onOpen` run around migration and opening. The only shared state is the database implementation
 * held in the field, which `onOpen` uses. Three places must describe the same schema: the CREATE
 * statements, the expected column lists, and the identity hash passed to the superclass and stored
 * in the master table. If they drift apart, a freshly created file fails its own validation.
 */
package com.ixvonix.lib;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.norsalix.art.database.PaintingDataBase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class PaintingDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Generated database object this delegate serves. It is kept only so `onOpen` can pass it each
     * newly opened connection to set up invalidation tracking.
     */
    public final PaintingDataBase_Impl database;

    public PaintingDatabaseOpenDelegate(PaintingDataBase_Impl impl) {
        // The superclass receives the schema version (46), the identity hash and a legacy hash.
        // The identity hash is the same string that `createAllTables` writes into
        // `room_master_table`, so editing one without the other makes the stored hash and the
        // expected hash disagree.
        super(46, "9db127df489dab729512f3473b27d089", "b57b7e2e31df56e953d88b5b5b77bd5f");
        this.database = impl;
    }

    /**
     * Runs against a new, empty database. Each statement uses IF NOT EXISTS, so a table that
     * already exists is left untouched: its columns are neither added nor altered. Backticks quote
     * every identifier. The tables are created in the same order that validation and dropping
     * later walk them.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(SQLiteConnection connection) {
        Checks.checkNotNullParameter(connection, "connection");
        // The primary key is declared in a trailing PRIMARY KEY clause rather than inline, and
        // validation expects it as key position 1 on the INTEGER `id` column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `achievement_info` (`id` INTEGER NOT NULL, `achieve_achieve_data_set` TEXT NOT NULL, `collect_level` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `execute_state` (`id` TEXT NOT NULL, `executed_regions` TEXT NOT NULL, `status` TEXT NOT NULL, `updated_time` INTEGER NOT NULL, `section_count` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `lock_color` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `gift_info` (`id` TEXT NOT NULL, `updated_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This is the only column DEFAULT in the schema. Validation of `push_gift_info` expects
        // the default text "0", so removing it here, or there, turns a created table into a
        // validation failure.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `push_gift_info` (`id` TEXT NOT NULL, `updated_time` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // The widest table, with 33 columns. Columns without NOT NULL, such as `previewClean` or
        // `is_collect`, accept NULL, and each one appears in the expected column list with its
        // not-null flag set to false.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `resource_status` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `preview` TEXT NOT NULL, `previewClean` TEXT, `previewSquare` TEXT, `previewFinish` TEXT, `finish` TEXT, `url` TEXT, `status` TEXT, `parent_theme_id` TEXT, `is_collect` INTEGER, `collect_time` INTEGER, `sub_script` INTEGER NOT NULL, `sub_new` INTEGER NOT NULL, `task_type` INTEGER NOT NULL, `preview_animation` TEXT, `show_gray` INTEGER NOT NULL, `unit_price` INTEGER NOT NULL, `music` TEXT, `remove_watermark` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `owner` TEXT, `ugc_reported` INTEGER NOT NULL, `ugc_liked` INTEGER NOT NULL, `ugc_own` INTEGER NOT NULL, `blind` INTEGER NOT NULL, `anim_url` TEXT, `designer_name` TEXT, `block` INTEGER NOT NULL, `date` TEXT NOT NULL, `preview_sound` TEXT, `finish_sound` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `task_info` (`id` TEXT NOT NULL, `task_list_key` TEXT, `daily_tag` INTEGER NOT NULL, `is_module` INTEGER NOT NULL, `is_ugc` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `module_theme_info` (`id` TEXT NOT NULL, `task_id_list` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `unlock_task_info` (`id` TEXT NOT NULL, `unlock_by` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `module_event_info` (`id` TEXT NOT NULL, `task_id_list` TEXT NOT NULL, `claimed_reward_list` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by `sku_id` instead of `id`, so a second row with the same `sku_id` conflicts with
        // the first on insert.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `iab_info` (`sku_id` TEXT NOT NULL, `purchase_token` TEXT NOT NULL, `auto_renewing` INTEGER NOT NULL, `purchase_state` INTEGER NOT NULL, `order_id` TEXT NOT NULL, PRIMARY KEY(`sku_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `badge_info` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `img` TEXT, `img2` TEXT, `opened_at` INTEGER NOT NULL, `hint_reward_count` INTEGER NOT NULL, `hint_rewarded` INTEGER NOT NULL, `ad_reward_count` INTEGER NOT NULL, `ad_rewarded` INTEGER NOT NULL, `task_id_list` TEXT NOT NULL, `in_progress_task_id_list` TEXT NOT NULL, `finished_task_id_list` TEXT NOT NULL, `collected_time` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out ids that are not reused after deletes. The expected
        // column entry for this table records only type, not-null and key position, so nothing in
        // validation refers to AUTOINCREMENT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `discover_picture_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `task_list_json` TEXT NOT NULL, `task_list_type` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        // Same id scheme as `discover_picture_info`: an autoincrementing INTEGER key next to a
        // TEXT `user_id` and a TEXT `date`.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `lucky_flop_count_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `flipped_count` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        // Room's bookkeeping table holding the identity hash that it compares on later opens. It
        // is created together with the entity tables so a new file is stamped right away.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the primary key means running this again overwrites the single
        // row's hash rather than adding a second row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9db127df489dab729512f3473b27d089')");
    }

    /**
     * Checks each entity table in the same order it was created. For each one, it builds the
     * expected `TableInfo` from a map of columns, reads the actual layout from the connection, and
     * compares the two with `equals`. It returns at the first mismatch, so a report names one
     * table even if later tables also differ. Success is returned only after all thirteen tables
     * match.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Checks.checkNotNullParameter(connection, "connection");
        // Insertion order follows the CREATE statement for readability, although Map equality,
        // which the comparison relies on, does not depend on entry order.
        Map linkedHashMap = new LinkedHashMap();
        // The `Column` arguments are the name, the type affinity, the not-null flag, the
        // primary-key position and the default value text. Position 0 means the column is outside
        // the key, and 1 means it is the first key column; a null default means none. Here `id` is
        // INTEGER, not null, at key position 1, with no default.
        linkedHashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap.put("achieve_achieve_data_set", new TableInfo.Column("achieve_achieve_data_set", "TEXT", true, 0, null, 1));
        linkedHashMap.put("collect_level", new TableInfo.Column("collect_level", "INTEGER", true, 0, null, 1));
        // The two empty sets state that this table is expected to carry no foreign keys and no
        // indices.
        TableInfo tableInfo = new TableInfo("achievement_info", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        // Reads the live column layout of the named table through this connection. If the table is
        // absent, the result has no columns and therefore cannot equal the expected description.
        TableInfo foundTableInfo = TableInfo.Companion.read(connection, "achievement_info");
        if (!tableInfo.equals(foundTableInfo)) {
            // The message pairs the table name with its entity class and prints both descriptions.
            // A maintainer can then diff "Expected" against "Found" to spot the differing column,
            // type, nullability or default.
            return new RoomOpenDelegate.ValidationResult(false, "achievement_info(com.norsalix.art.database.entity.AchievementInfo).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        // Every column of `execute_state` is not null. The TEXT `id` is the sole key column,
        // matching the CREATE statement.
        linkedHashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap2.put("executed_regions", new TableInfo.Column("executed_regions", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("updated_time", new TableInfo.Column("updated_time", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("section_count", new TableInfo.Column("section_count", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("lock_color", new TableInfo.Column("lock_color", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo2 = new TableInfo("execute_state", linkedHashMap2, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundTableInfo2 = TableInfo.Companion.read(connection, "execute_state");
        if (!tableInfo2.equals(foundTableInfo2)) {
            return new RoomOpenDelegate.ValidationResult(false, "execute_state(com.norsalix.art.database.entity.ExecuteState).\n Expected:\n" + tableInfo2 + "\n Found:\n" + foundTableInfo2);
        }
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // Default null here, because `gift_info` declares no DEFAULT. That is the only difference
        // from `push_gift_info`, which has the same two columns.
        linkedHashMap3.put("updated_time", new TableInfo.Column("updated_time", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo3 = new TableInfo("gift_info", linkedHashMap3, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundTableInfo3 = TableInfo.Companion.read(connection, "gift_info");
        if (!tableInfo3.equals(foundTableInfo3)) {
            return new RoomOpenDelegate.ValidationResult(false, "gift_info(com.norsalix.art.database.entity.Gift).\n Expected:\n" + tableInfo3 + "\n Found:\n" + foundTableInfo3);
        }
        Map linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // The default "0" mirrors `DEFAULT 0` in the CREATE statement. Validation compares
        // defaults too, so a table created without that default would not match this entry.
        linkedHashMap4.put("updated_time", new TableInfo.Column("updated_time", "INTEGER", true, 0, "0", 1));
        TableInfo tableInfo4 = new TableInfo("push_gift_info", linkedHashMap4, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundTableInfo4 = TableInfo.Companion.read(connection, "push_gift_info");
        if (!tableInfo4.equals(foundTableInfo4)) {
            return new RoomOpenDelegate.ValidationResult(false, "push_gift_info(com.norsalix.art.database.entity.PushGift).\n Expected:\n" + tableInfo4 + "\n Found:\n" + foundTableInfo4);
        }
        Map linkedHashMap5 = new LinkedHashMap();
        // All 33 entries must mirror the `resource_status` CREATE statement column for column. A
        // column added to one side only makes every newly created database fail here.
        linkedHashMap5.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap5.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
        // The four preview and finish image columns after `preview` are nullable TEXT (not-null
        // false), while `title` and `preview` above them are required.
        linkedHashMap5.put("previewClean", new TableInfo.Column("previewClean", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("previewSquare", new TableInfo.Column("previewSquare", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("previewFinish", new TableInfo.Column("previewFinish", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("finish", new TableInfo.Column("finish", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("parent_theme_id", new TableInfo.Column("parent_theme_id", "TEXT", false, 0, null, 1));
        // `is_collect` and `collect_time` are the only nullable INTEGER columns in this table.
        // Every other INTEGER column here is not null.
        linkedHashMap5.put("is_collect", new TableInfo.Column("is_collect", "INTEGER", false, 0, null, 1));
        linkedHashMap5.put("collect_time", new TableInfo.Column("collect_time", "INTEGER", false, 0, null, 1));
        linkedHashMap5.put("sub_script", new TableInfo.Column("sub_script", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("sub_new", new TableInfo.Column("sub_new", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("task_type", new TableInfo.Column("task_type", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("preview_animation", new TableInfo.Column("preview_animation", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("show_gray", new TableInfo.Column("show_gray", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("unit_price", new TableInfo.Column("unit_price", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("music", new TableInfo.Column("music", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("remove_watermark", new TableInfo.Column("remove_watermark", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("ugc_reported", new TableInfo.Column("ugc_reported", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("ugc_liked", new TableInfo.Column("ugc_liked", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("ugc_own", new TableInfo.Column("ugc_own", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("blind", new TableInfo.Column("blind", "INTEGER", true, 0, null, 1));
        linkedHashMap5.put("anim_url", new TableInfo.Column("anim_url", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("designer_name", new TableInfo.Column("designer_name", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("block", new TableInfo.Column("block", "INTEGER", true, 0, null, 1));
        // `date` is a required TEXT column, unlike the sound columns after it, which may hold
        // NULL.
        linkedHashMap5.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        linkedHashMap5.put("preview_sound", new TableInfo.Column("preview_sound", "TEXT", false, 0, null, 1));
        linkedHashMap5.put("finish_sound", new TableInfo.Column("finish_sound", "TEXT", false, 0, null, 1));
        TableInfo tableInfo5 = new TableInfo("resource_status", linkedHashMap5, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundTableInfo5 = TableInfo.Companion.read(connection, "resource_status");
        if (!tableInfo5.equals(foundTableInfo5)) {
            return new RoomOpenDelegate.ValidationResult(false, "resource_status(com.norsalix.art.database.entity.ResourceState).\n Expected:\n" + tableInfo5 + "\n Found:\n" + foundTableInfo5);
        }
        Map linkedHashMap6 = new LinkedHashMap();
        linkedHashMap6.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // `task_list_key` is the one nullable column of `task_info`; the three INTEGER flags after
        // it are required.
        linkedHashMap6.put("task_list_key", new TableInfo.Column("task_list_key", "TEXT", false, 0, null, 1));
        linkedHashMap6.put("daily_tag", new TableInfo.Column("daily_tag", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("is_module", new TableInfo.Column("is_module", "INTEGER", true, 0, null, 1));
        linkedHashMap6.put("is_ugc", new TableInfo.Column("is_ugc", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo6 = new TableInfo("task_info", linkedHashMap6, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundTableInfo6 = TableInfo.Companion.read(connection, "task_info");
        if (!tableInfo6.equals(foundTableInfo6)) {
            return new RoomOpenDelegate.ValidationResult(false, "task_info(com.norsalix.art.database.entity.TaskInfo).\n Expected:\n" + tableInfo6 + "\n Found:\n" + foundTableInfo6);
        }
        Map linkedHashMap7 = new LinkedHashMap();
        linkedHashMap7.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // `task_id_list` is stored as a single required TEXT value, not as a separate table, so
        // validation sees only one TEXT column.
        linkedHashMap7.put("task_id_list", new TableInfo.Column("task_id_list", "TEXT", true, 0, null, 1));
        TableInfo tableInfo7 = new TableInfo("module_theme_info", linkedHashMap7, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundTableInfo7 = TableInfo.Companion.read(connection, "module_theme_info");
        if (!tableInfo7.equals(foundTableInfo7)) {
            return new RoomOpenDelegate.ValidationResult(false, "module_theme_info(com.norsalix.art.database.entity.ModuleThemeInfo).\n Expected:\n" + tableInfo7 + "\n Found:\n" + foundTableInfo7);
        }
        Map linkedHashMap8 = new LinkedHashMap();
        linkedHashMap8.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // `unlock_by` may be NULL, which matches the CREATE statement leaving it without NOT NULL.
        linkedHashMap8.put("unlock_by", new TableInfo.Column("unlock_by", "TEXT", false, 0, null, 1));
        TableInfo tableInfo8 = new TableInfo("unlock_task_info", linkedHashMap8, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundTableInfo8 = TableInfo.Companion.read(connection, "unlock_task_info");
        if (!tableInfo8.equals(foundTableInfo8)) {
            return new RoomOpenDelegate.ValidationResult(false, "unlock_task_info(com.norsalix.art.database.entity.UnlockTaskInfo).\n Expected:\n" + tableInfo8 + "\n Found:\n" + foundTableInfo8);
        }
        Map linkedHashMap9 = new LinkedHashMap();
        linkedHashMap9.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap9.put("task_id_list", new TableInfo.Column("task_id_list", "TEXT", true, 0, null, 1));
        // Both list columns of `module_event_info` are required TEXT. The expected map therefore
        // has three not-null entries with only `id` in the key.
        linkedHashMap9.put("claimed_reward_list", new TableInfo.Column("claimed_reward_list", "TEXT", true, 0, null, 1));
        TableInfo tableInfo9 = new TableInfo("module_event_info", linkedHashMap9, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundTableInfo9 = TableInfo.Companion.read(connection, "module_event_info");
        if (!tableInfo9.equals(foundTableInfo9)) {
            return new RoomOpenDelegate.ValidationResult(false, "module_event_info(com.norsalix.art.database.entity.ModuleEventInfo).\n Expected:\n" + tableInfo9 + "\n Found:\n" + foundTableInfo9);
        }
        Map linkedHashMap10 = new LinkedHashMap();
        // The key column is `sku_id` at position 1. No column named `id` exists in this table, so
        // copying the usual `id` entry here would cause a mismatch.
        linkedHashMap10.put("sku_id", new TableInfo.Column("sku_id", "TEXT", true, 1, null, 1));
        linkedHashMap10.put("purchase_token", new TableInfo.Column("purchase_token", "TEXT", true, 0, null, 1));
        linkedHashMap10.put("auto_renewing", new TableInfo.Column("auto_renewing", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("purchase_state", new TableInfo.Column("purchase_state", "INTEGER", true, 0, null, 1));
        linkedHashMap10.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, 1));
        TableInfo tableInfo10 = new TableInfo("iab_info", linkedHashMap10, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundTableInfo10 = TableInfo.Companion.read(connection, "iab_info");
        if (!tableInfo10.equals(foundTableInfo10)) {
            return new RoomOpenDelegate.ValidationResult(false, "iab_info(com.norsalix.art.database.entity.IabInfo).\n Expected:\n" + tableInfo10 + "\n Found:\n" + foundTableInfo10);
        }
        Map linkedHashMap11 = new LinkedHashMap();
        linkedHashMap11.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        linkedHashMap11.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("img2", new TableInfo.Column("img2", "TEXT", false, 0, null, 1));
        linkedHashMap11.put("opened_at", new TableInfo.Column("opened_at", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("hint_reward_count", new TableInfo.Column("hint_reward_count", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("hint_rewarded", new TableInfo.Column("hint_rewarded", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("ad_reward_count", new TableInfo.Column("ad_reward_count", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("ad_rewarded", new TableInfo.Column("ad_rewarded", "INTEGER", true, 0, null, 1));
        linkedHashMap11.put("task_id_list", new TableInfo.Column("task_id_list", "TEXT", true, 0, null, 1));
        linkedHashMap11.put("in_progress_task_id_list", new TableInfo.Column("in_progress_task_id_list", "TEXT", true, 0, null, 1));
        linkedHashMap11.put("finished_task_id_list", new TableInfo.Column("finished_task_id_list", "TEXT", true, 0, null, 1));
        // `collected_time` is the only nullable INTEGER in `badge_info`; the count and flag
        // columns above it are required.
        linkedHashMap11.put("collected_time", new TableInfo.Column("collected_time", "INTEGER", false, 0, null, 1));
        TableInfo tableInfo11 = new TableInfo("badge_info", linkedHashMap11, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundTableInfo11 = TableInfo.Companion.read(connection, "badge_info");
        if (!tableInfo11.equals(foundTableInfo11)) {
            return new RoomOpenDelegate.ValidationResult(false, "badge_info(com.norsalix.art.database.entity.BadgeInfo).\n Expected:\n" + tableInfo11 + "\n Found:\n" + foundTableInfo11);
        }
        Map linkedHashMap12 = new LinkedHashMap();
        // The AUTOINCREMENT key still reads back as an INTEGER, not-null column at key position 1,
        // which is all this entry encodes.
        linkedHashMap12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap12.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("task_list_json", new TableInfo.Column("task_list_json", "TEXT", true, 0, null, 1));
        linkedHashMap12.put("task_list_type", new TableInfo.Column("task_list_type", "INTEGER", true, 0, null, 1));
        linkedHashMap12.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        TableInfo tableInfo12 = new TableInfo("discover_picture_info", linkedHashMap12, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundTableInfo12 = TableInfo.Companion.read(connection, "discover_picture_info");
        if (!tableInfo12.equals(foundTableInfo12)) {
            return new RoomOpenDelegate.ValidationResult(false, "discover_picture_info(com.norsalix.art.database.entity.DiscoverPictureInfo).\n Expected:\n" + tableInfo12 + "\n Found:\n" + foundTableInfo12);
        }
        Map linkedHashMap13 = new LinkedHashMap();
        // Same key shape as `discover_picture_info`. The remaining three columns are required.
        linkedHashMap13.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap13.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        linkedHashMap13.put("flipped_count", new TableInfo.Column("flipped_count", "INTEGER", true, 0, null, 1));
        linkedHashMap13.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        TableInfo tableInfo13 = new TableInfo("lucky_flop_count_info", linkedHashMap13, new LinkedHashSet(), new LinkedHashSet());
        TableInfo foundTableInfo13 = TableInfo.Companion.read(connection, "lucky_flop_count_info");
        if (!tableInfo13.equals(foundTableInfo13)) {
            return new RoomOpenDelegate.ValidationResult(false, "lucky_flop_count_info(com.norsalix.art.database.entity.LuckyFlopCountInfo).\n Expected:\n" + tableInfo13 + "\n Found:\n" + foundTableInfo13);
        }
        // Reached only after all thirteen tables compared equal. The null message marks that there
        // is nothing to report.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * Drops exactly the thirteen entity tables and leaves `room_master_table` in place. IF EXISTS
     * keeps a missing table from raising an error, so dropping a partly built file completes.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        Checks.checkNotNullParameter(connection, "connection");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `achievement_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `execute_state`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `gift_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `push_gift_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `resource_status`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `task_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `module_theme_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `unlock_task_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `module_event_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `iab_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `badge_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `discover_picture_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `lucky_flop_count_info`");
    }

    /**
     * Nothing runs here beyond the argument check. All table creation happens in
     * `createAllTables`.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
        Checks.checkNotNullParameter(connection, "connection");
    }

    /**
     * Passes the open connection to the database object's invalidation tracker. This is the only
     * use of the `database` field, and it happens after the schema has been created or migrated.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        Checks.checkNotNullParameter(connection, "connection");
        this.database.initInvalidationTracker(connection);
    }

    /**
     * No post-migration work is done beyond the argument check.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
        Checks.checkNotNullParameter(connection, "connection");
    }

    /**
     * Before migrations run, removes Room's FTS content-sync triggers from the connection with
     * `DBUtil.dropFtsSyncTriggers`.
     */
    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        Checks.checkNotNullParameter(connection, "connection");
        DBUtil.dropFtsSyncTriggers(connection);
    }
}
