package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.PaintingDataBase_Impl;

// Gives access to the DAOs of the painting database once it has been set.
public final class DaoProvider {
    public static volatile DaoProvider instance;
    public static volatile PaintingDataBase database;
    public static final SharedCompanion lock = new SharedCompanion(8);

    public final AchievementDaoHolder getTaskDao() {
        PaintingDataBase paintingDataBase = database;
        // An unset database throws an uninitialized-property exception naming sInstancePaintingDB;
        // the throw null after it is never reached.
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        // Each DAO comes from a lazy holder on the database implementation, so a database that is
        // not a PaintingDataBase_Impl fails with ClassCastException.
        return (AchievementDaoHolder) ((PaintingDataBase_Impl) paintingDataBase).lazyDao0.getValue();
    }

    public final GiftDaoHolder getRecordDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (GiftDaoHolder) ((PaintingDataBase_Impl) paintingDataBase).lazyDao4.getValue();
    }

    public final PictureDao getSettingDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (PictureDao) ((PaintingDataBase_Impl) paintingDataBase).lazyDao5.getValue();
    }

    public final EventQueryDao getCollectionDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (EventQueryDao) ((PaintingDataBase_Impl) paintingDataBase).lazyDao7.getValue();
    }

    public final GiftDaoHolderB getHistoryDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (GiftDaoHolderB) ((PaintingDataBase_Impl) paintingDataBase).lazyDao8.getValue();
    }

    public final IabInfoDaoHolder getThemeDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (IabInfoDaoHolder) ((PaintingDataBase_Impl) paintingDataBase).lazyDao3.getValue();
    }

    public final CountDaoHolder getCacheDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (CountDaoHolder) ((PaintingDataBase_Impl) paintingDataBase).lazyDao12.getValue();
    }

    public final ResourceStateDao getLayerDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (ResourceStateDao) ((PaintingDataBase_Impl) paintingDataBase).lazyDao10.getValue();
    }

    public final TaskInfoDao getFileDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (TaskInfoDao) ((PaintingDataBase_Impl) paintingDataBase).lazyDao2.getValue();
    }

    public final ExecuteStateDao getUserDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (ExecuteStateDao) ((PaintingDataBase_Impl) paintingDataBase).lazyDao1.getValue();
    }
}
