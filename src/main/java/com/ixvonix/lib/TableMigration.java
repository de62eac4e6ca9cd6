package com.ixvonix.lib;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The schema steps 3 to 10 and 33 to 46 of the painting database (PaintingDataBase), the step
 * chosen by migrationIndex. Their own statements are not in the first commit, so each step brings
 * the tables to the schema that PaintingDatabaseOpenDelegate creates and validates: a missing
 * table is created, a missing column is added (NOT NULL columns with a zero or empty default),
 * rows and present columns are kept. Running it again changes nothing.
 */
public final class TableMigration extends Migration {
    /** The tables of schema 46, as PaintingDatabaseOpenDelegate creates them. */
    static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS `achievement_info` (`id` INTEGER NOT NULL, `achieve_achieve_data_set` TEXT NOT NULL, `collect_level` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `execute_state` (`id` TEXT NOT NULL, `executed_regions` TEXT NOT NULL, `status` TEXT NOT NULL, `updated_time` INTEGER NOT NULL, `section_count` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `lock_color` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `gift_info` (`id` TEXT NOT NULL, `updated_time` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `push_gift_info` (`id` TEXT NOT NULL, `updated_time` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `resource_status` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `preview` TEXT NOT NULL, `previewClean` TEXT, `previewSquare` TEXT, `previewFinish` TEXT, `finish` TEXT, `url` TEXT, `status` TEXT, `parent_theme_id` TEXT, `is_collect` INTEGER, `collect_time` INTEGER, `sub_script` INTEGER NOT NULL, `sub_new` INTEGER NOT NULL, `task_type` INTEGER NOT NULL, `preview_animation` TEXT, `show_gray` INTEGER NOT NULL, `unit_price` INTEGER NOT NULL, `music` TEXT, `remove_watermark` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `owner` TEXT, `ugc_reported` INTEGER NOT NULL, `ugc_liked` INTEGER NOT NULL, `ugc_own` INTEGER NOT NULL, `blind` INTEGER NOT NULL, `anim_url` TEXT, `designer_name` TEXT, `block` INTEGER NOT NULL, `date` TEXT NOT NULL, `preview_sound` TEXT, `finish_sound` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `task_info` (`id` TEXT NOT NULL, `task_list_key` TEXT, `daily_tag` INTEGER NOT NULL, `is_module` INTEGER NOT NULL, `is_ugc` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `module_theme_info` (`id` TEXT NOT NULL, `task_id_list` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `unlock_task_info` (`id` TEXT NOT NULL, `unlock_by` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `module_event_info` (`id` TEXT NOT NULL, `task_id_list` TEXT NOT NULL, `claimed_reward_list` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `iab_info` (`sku_id` TEXT NOT NULL, `purchase_token` TEXT NOT NULL, `auto_renewing` INTEGER NOT NULL, `purchase_state` INTEGER NOT NULL, `order_id` TEXT NOT NULL, PRIMARY KEY(`sku_id`))",
            "CREATE TABLE IF NOT EXISTS `badge_info` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `img` TEXT, `img2` TEXT, `opened_at` INTEGER NOT NULL, `hint_reward_count` INTEGER NOT NULL, `hint_rewarded` INTEGER NOT NULL, `ad_reward_count` INTEGER NOT NULL, `ad_rewarded` INTEGER NOT NULL, `task_id_list` TEXT NOT NULL, `in_progress_task_id_list` TEXT NOT NULL, `finished_task_id_list` TEXT NOT NULL, `collected_time` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `discover_picture_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `task_list_json` TEXT NOT NULL, `task_list_type` INTEGER NOT NULL, `date` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `lucky_flop_count_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `flipped_count` INTEGER NOT NULL, `date` TEXT NOT NULL)"
    };

    /**
     * Group 1 is the table name and group 2 everything between the first "(" and the last ")". The
     * greedy .* keeps the trailing PRIMARY KEY clause inside group 2. For gift_info, group 2 is
     * "`id` TEXT NOT NULL, `updated_time` INTEGER NOT NULL, PRIMARY KEY(`id`)".
     */
    private static final Pattern TABLE_NAME = Pattern.compile("CREATE TABLE IF NOT EXISTS `([^`]+)` \\((.*)\\)");
    /**
     * Group 1 is the column name, group 2 its type, group 3 is set only for an AUTOINCREMENT key
     * and group 4 only for NOT NULL. The "PRIMARY KEY(`id`)" clause never matches, because "`id`"
     * is followed by ")" rather than a type. A DEFAULT clause such as push_gift_info's is not
     * captured.
     */
    private static final Pattern COLUMN = Pattern.compile("`([^`]+)` (INTEGER|TEXT)( PRIMARY KEY AUTOINCREMENT)?( NOT NULL)?");

    public final int migrationIndex;

    public TableMigration(int startVersion, int endVersion, int migrationIndex) {
        super(startVersion, endVersion);
        this.migrationIndex = migrationIndex;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        syncSchema(database);
    }

    /** Creates the missing tables and adds the missing columns of the others. */
    static void syncSchema(SupportSQLiteDatabase database) {
        // Tables are handled one at a time in array order, and none of the statements refers to
        // another table.
        for (String create : TABLES) {
            Matcher table = TABLE_NAME.matcher(create);
            // A statement that does not fit the pattern is passed over rather than failing the
            // whole migration.
            if (!table.matches()) {
                continue;
            }
            String name = table.group(1);
            Set<String> present = columnsOf(database, name);
            if (present.isEmpty()) {
                database.execSQL(create);
                continue;
            }
            Matcher column = COLUMN.matcher(table.group(2));
            while (column.find()) {
                // SQLite cannot add a PRIMARY KEY column through ALTER TABLE, so AUTOINCREMENT
                // keys are never added this way; their tables only ever get them from the full
                // CREATE.
                if (present.contains(column.group(1)) || column.group(3) != null) {
                    continue;
                }
                String type = column.group(2);
                String definition = type;
                if (column.group(4) != null) {
                    // SQLite requires a non-null default when adding a NOT NULL column. A missing
                    // `lock_color` INTEGER NOT NULL becomes "INTEGER NOT NULL DEFAULT 0", and
                    // existing rows read 0. A nullable `music` TEXT stays plain "TEXT", and
                    // existing rows read NULL.
                    definition += "INTEGER".equals(type) ? " NOT NULL DEFAULT 0" : " NOT NULL DEFAULT ''";
                }
                // Added columns go after the existing ones, and the rows already stored keep their
                // values.
                database.execSQL("ALTER TABLE `" + name + "` ADD COLUMN `" + column.group(1) + "` " + definition);
            }
        }
    }

    private static Set<String> columnsOf(SupportSQLiteDatabase database, String table) {
        Set<String> columns = new HashSet<>();
        // Returns one row per existing column, with the column's name in the "name" field.
        Cursor cursor = database.query("PRAGMA table_info(`" + table + "`)");
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
        return columns;
    }
}
