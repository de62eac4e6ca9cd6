/*
 * Keeps one process-wide Room database for the painting schema and hands out its DAOs through a
 * single accessor object. open(Context) builds the database at most once under the class lock,
 * registers the migration array, and publishes the result both in the static database field and in
 * PaintingDataBase.instance. get() creates the DaoProvider lazily in the same way but does not
 * open anything. Each DAO getter reads the static database, throws while it is still null, and
 * otherwise returns the DAO held in one lazy slot of the generated implementation. open must
 * therefore run before any getter is called, while get() may be called at any time.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.PaintingDataBase_Impl;

// Gives access to the DAOs of the painting database once it has been set.
public final class DaoProvider {
    /**
     * Set only inside the class lock after construction; volatile lets the unlocked first read in
     * get() see a fully built provider.
     */
    public static volatile DaoProvider instance;
    /**
     * Null until open() stores a database; every DAO getter reads this field and throws while it
     * is null.
     */
    public static volatile PaintingDataBase database;
    public static final SharedCompanion lock = new SharedCompanion(8);

    /** Every schema step of the painting database, 1 to 46. */
    private static final Migration[] MIGRATIONS = {
            PaintingDataBase.MIGRATION_DEFAULT, PaintingDataBase.MIGRATION_2_3, PaintingDataBase.MIGRATION_3_4,
            PaintingDataBase.MIGRATION_4_5, PaintingDataBase.MIGRATION_5_6, PaintingDataBase.MIGRATION_6_7,
            PaintingDataBase.MIGRATION_7_8, PaintingDataBase.MIGRATION_8_9, PaintingDataBase.MIGRATION_9_10,
            PaintingDataBase.MIGRATION_10_11, PaintingDataBase.MIGRATION_11_12, PaintingDataBase.MIGRATION_12_13,
            PaintingDataBase.MIGRATION_13_14, PaintingDataBase.MIGRATION_14_15, PaintingDataBase.MIGRATION_15_16,
            PaintingDataBase.MIGRATION_16_17, PaintingDataBase.MIGRATION_17_18, PaintingDataBase.MIGRATION_18_19,
            PaintingDataBase.MIGRATION_19_20, PaintingDataBase.MIGRATION_20_21, PaintingDataBase.MIGRATION_21_22,
            PaintingDataBase.MIGRATION_22_23, PaintingDataBase.MIGRATION_23_24, PaintingDataBase.MIGRATION_24_25,
            PaintingDataBase.MIGRATION_25_26, PaintingDataBase.MIGRATION_26_27, PaintingDataBase.MIGRATION_27_28,
            PaintingDataBase.MIGRATION_28_29, PaintingDataBase.MIGRATION_29_30, PaintingDataBase.MIGRATION_30_31,
            PaintingDataBase.MIGRATION_31_32, PaintingDataBase.MIGRATION_32_33, PaintingDataBase.MIGRATION_33_34,
            PaintingDataBase.MIGRATION_34_35, PaintingDataBase.MIGRATION_35_36, PaintingDataBase.MIGRATION_36_37,
            PaintingDataBase.MIGRATION_37_38, PaintingDataBase.MIGRATION_38_39, PaintingDataBase.MIGRATION_39_40,
            PaintingDataBase.MIGRATION_40_41, PaintingDataBase.MIGRATION_41_42, PaintingDataBase.MIGRATION_42_43,
            PaintingDataBase.MIGRATION_43_44, PaintingDataBase.MIGRATION_44_45, PaintingDataBase.MIGRATION_45_46
    };

    /** The database file of the painting database. */
    public static final String DATABASE_NAME = "painting_database";

    /** The accessor of the DAOs; the database must have been opened (open) before a DAO is asked. */
    public static DaoProvider get() {
        // Double-checked locking: the first read skips the lock once a provider exists, and the
        // second read inside the lock stops two threads that both saw null from creating two
        // providers.
        DaoProvider provider = instance;
        if (provider == null) {
            synchronized (DaoProvider.class) {
                provider = instance;
                if (provider == null) {
                    provider = new DaoProvider();
                    instance = provider;
                }
            }
        }
        return provider;
    }

    /**
     * Opens the painting database once per process (Room, with every schema step of
     * PaintingDataBase) and keeps it for the DAO getters; later calls return the same database.
     */
    public static PaintingDataBase open(Context context) {
        // Same double-checked pattern as get(): the lock is taken only while no database is
        // stored, and the re-read inside it means concurrent first callers build one Room
        // database, not two.
        PaintingDataBase db = database;
        if (db == null) {
            synchronized (DaoProvider.class) {
                db = database;
                if (db == null) {
                    // The application context is used so the database holds no reference to the
                    // caller's Activity; once a database exists, the context passed to later calls
                    // is ignored. Room uses the registered steps to bring an older stored schema
                    // up to the current version when the file is opened.
                    db = Room.databaseBuilder(context.getApplicationContext(), PaintingDataBase.class, DATABASE_NAME)
                            .addMigrations(MIGRATIONS)
                            .build();
                    // Written only after build() returns, so a thread reading the volatile field
                    // never sees a half-built database.
                    database = db;
                    // Stores the same object in PaintingDataBase.instance, so code that reads that
                    // field gets this connection rather than a second one.
                    PaintingDataBase.instance = db;
                }
            }
        }
        return db;
    }

    /**
     * Returns slot lazyDao0 as an AchievementDaoHolder. The cast to PaintingDataBase_Impl requires
     * the stored database to be the class Room generates for PaintingDataBase; anything else
     * throws ClassCastException.
     */
    public final AchievementDaoHolder getTaskDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            // If the helper above returns instead of throwing, throw null still raises a
            // NullPointerException, so no getter continues with a null database.
            throw null;
        }
        return (AchievementDaoHolder) ((PaintingDataBase_Impl) paintingDataBase).lazyDao0.getValue();
    }

    /**
     * Slot lazyDao4, cast to GiftDaoHolder; it throws the same way while open() has not run.
     */
    public final GiftDaoHolder getRecordDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (GiftDaoHolder) ((PaintingDataBase_Impl) paintingDataBase).lazyDao4.getValue();
    }

    /**
     * Slot lazyDao5, cast to PictureDao.
     */
    public final PictureDao getSettingDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (PictureDao) ((PaintingDataBase_Impl) paintingDataBase).lazyDao5.getValue();
    }

    /**
     * Slot lazyDao7, cast to EventQueryDao.
     */
    public final EventQueryDao getCollectionDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (EventQueryDao) ((PaintingDataBase_Impl) paintingDataBase).lazyDao7.getValue();
    }

    /**
     * Slot lazyDao8, cast to GiftDaoHolderB.
     */
    public final GiftDaoHolderB getHistoryDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (GiftDaoHolderB) ((PaintingDataBase_Impl) paintingDataBase).lazyDao8.getValue();
    }

    /**
     * Slot lazyDao3, cast to IabInfoDaoHolder.
     */
    public final IabInfoDaoHolder getThemeDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (IabInfoDaoHolder) ((PaintingDataBase_Impl) paintingDataBase).lazyDao3.getValue();
    }

    /**
     * Slot lazyDao12, cast to CountDaoHolder.
     */
    public final CountDaoHolder getCacheDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (CountDaoHolder) ((PaintingDataBase_Impl) paintingDataBase).lazyDao12.getValue();
    }

    /**
     * Slot lazyDao10, cast to ResourceStateDao.
     */
    public final ResourceStateDao getLayerDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (ResourceStateDao) ((PaintingDataBase_Impl) paintingDataBase).lazyDao10.getValue();
    }

    /**
     * Slot lazyDao2, cast to TaskInfoDao.
     */
    public final TaskInfoDao getFileDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (TaskInfoDao) ((PaintingDataBase_Impl) paintingDataBase).lazyDao2.getValue();
    }

    /**
     * Slot lazyDao1, cast to ExecuteStateDao.
     */
    public final ExecuteStateDao getUserDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (ExecuteStateDao) ((PaintingDataBase_Impl) paintingDataBase).lazyDao1.getValue();
    }

    /**
     * Slot lazyDao9, cast to UnlockTaskDao; the same open-before-use rule applies.
     */
    public final UnlockTaskDao unlockTaskDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (UnlockTaskDao) ((PaintingDataBase_Impl) paintingDataBase).lazyDao9.getValue();
    }
}
