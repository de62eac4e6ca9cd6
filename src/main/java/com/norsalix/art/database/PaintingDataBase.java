/*
 * Declares the Room database at schema version 46, together with the execute_state DAO accessor
 * and the migration objects that step an older database up one version at a time. instance is a
 * volatile slot for one shared database, and nothing in this class assigns it.
 * PaintingDataBase_Impl supplies the DAOs and table setup. Room applies these migrations only once
 * they are added to the database builder.
 */
package com.norsalix.art.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ixvonix.lib.DefaultMigration;
import com.ixvonix.lib.DatabaseMigration;
import com.ixvonix.lib.ExecuteStateDao;
import com.ixvonix.lib.TableMigration;

/**
 * The version must equal the end of the last migration, 45 to 46. Raising it needs a new migration
 * starting at 46, or Room cannot open an existing older database unless a fallback is configured.
 */
@Database(version = 46)
@TypeConverters
public abstract class PaintingDataBase extends RoomDatabase {
    /**
     * volatile makes an assignment by one thread visible to the other threads that read the field.
     */
    public static volatile PaintingDataBase instance;

    /** The DAO of the execute_state table (a task's painted regions). */
    public abstract ExecuteStateDao executeStateDao();

    /**
     * The only migration here created without version arguments.
     */
    public static final DefaultMigration MIGRATION_DEFAULT = new DefaultMigration();
    /**
     * In every migration below, the first two arguments match the versions in its name. Together
     * they form an unbroken chain from 2 to 46, with no step starting at 1.
     */
    public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(2, 3, 26);
    public static final TableMigration MIGRATION_3_4 = new TableMigration(3, 4, 7);
    public static final TableMigration MIGRATION_4_5 = new TableMigration(4, 5, 14);
    public static final TableMigration MIGRATION_5_6 = new TableMigration(5, 6, 15);
    public static final TableMigration MIGRATION_6_7 = new TableMigration(6, 7, 16);
    public static final TableMigration MIGRATION_7_8 = new TableMigration(7, 8, 17);
    public static final TableMigration MIGRATION_8_9 = new TableMigration(8, 9, 18);
    public static final TableMigration MIGRATION_9_10 = new TableMigration(9, 10, 19);
    public static final DatabaseMigration MIGRATION_10_11 = new DatabaseMigration(10, 11, 6);
    public static final DatabaseMigration MIGRATION_11_12 = new DatabaseMigration(11, 12, 7);
    public static final DatabaseMigration MIGRATION_12_13 = new DatabaseMigration(12, 13, 8);
    public static final DatabaseMigration MIGRATION_13_14 = new DatabaseMigration(13, 14, 9);
    public static final DatabaseMigration MIGRATION_14_15 = new DatabaseMigration(14, 15, 10);
    public static final DatabaseMigration MIGRATION_15_16 = new DatabaseMigration(15, 16, 11);
    public static final DatabaseMigration MIGRATION_16_17 = new DatabaseMigration(16, 17, 12);
    public static final DatabaseMigration MIGRATION_17_18 = new DatabaseMigration(17, 18, 13);
    public static final DatabaseMigration MIGRATION_18_19 = new DatabaseMigration(18, 19, 14);
    public static final DatabaseMigration MIGRATION_19_20 = new DatabaseMigration(19, 20, 15);
    public static final DatabaseMigration MIGRATION_20_21 = new DatabaseMigration(20, 21, 16);
    public static final DatabaseMigration MIGRATION_21_22 = new DatabaseMigration(21, 22, 17);
    public static final DatabaseMigration MIGRATION_22_23 = new DatabaseMigration(22, 23, 18);
    public static final DatabaseMigration MIGRATION_23_24 = new DatabaseMigration(23, 24, 19);
    public static final DatabaseMigration MIGRATION_24_25 = new DatabaseMigration(24, 25, 20);
    public static final DatabaseMigration MIGRATION_25_26 = new DatabaseMigration(25, 26, 21);
    public static final DatabaseMigration MIGRATION_26_27 = new DatabaseMigration(26, 27, 22);
    public static final DatabaseMigration MIGRATION_27_28 = new DatabaseMigration(27, 28, 23);
    public static final DatabaseMigration MIGRATION_28_29 = new DatabaseMigration(28, 29, 24);
    public static final DatabaseMigration MIGRATION_29_30 = new DatabaseMigration(29, 30, 25);
    public static final DatabaseMigration MIGRATION_30_31 = new DatabaseMigration(30, 31, 27);
    public static final DatabaseMigration MIGRATION_31_32 = new DatabaseMigration(31, 32, 28);
    public static final DatabaseMigration MIGRATION_32_33 = new DatabaseMigration(32, 33, 29);
    /**
     * TableMigration covers 3 to 10 and 33 to 46, and DatabaseMigration covers 2 to 3 and 10 to
     * 33. The third argument does not follow version order, and no third value repeats within
     * either class.
     */
    public static final TableMigration MIGRATION_33_34 = new TableMigration(33, 34, 0);
    public static final TableMigration MIGRATION_34_35 = new TableMigration(34, 35, 1);
    public static final TableMigration MIGRATION_35_36 = new TableMigration(35, 36, 2);
    public static final TableMigration MIGRATION_36_37 = new TableMigration(36, 37, 3);
    public static final TableMigration MIGRATION_37_38 = new TableMigration(37, 38, 4);
    public static final TableMigration MIGRATION_38_39 = new TableMigration(38, 39, 5);
    public static final TableMigration MIGRATION_39_40 = new TableMigration(39, 40, 6);
    public static final TableMigration MIGRATION_40_41 = new TableMigration(40, 41, 8);
    public static final TableMigration MIGRATION_41_42 = new TableMigration(41, 42, 9);
    public static final TableMigration MIGRATION_42_43 = new TableMigration(42, 43, 10);
    public static final TableMigration MIGRATION_43_44 = new TableMigration(43, 44, 11);
    public static final TableMigration MIGRATION_44_45 = new TableMigration(44, 45, 12);
    public static final TableMigration MIGRATION_45_46 = new TableMigration(45, 46, 13);
}
