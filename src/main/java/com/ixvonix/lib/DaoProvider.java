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
        return (AchievementDaoHolder) ((PaintingDataBase_Impl) paintingDataBase).taskDao.getValue();
    }

    public final GiftDaoHolder getRecordDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (GiftDaoHolder) ((PaintingDataBase_Impl) paintingDataBase).recordDao.getValue();
    }

    public final PictureDao getSettingDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (PictureDao) ((PaintingDataBase_Impl) paintingDataBase).settingDao.getValue();
    }

    public final EventQueryDao getCollectionDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (EventQueryDao) ((PaintingDataBase_Impl) paintingDataBase).collectionDao.getValue();
    }

    public final GiftDaoHolderB getHistoryDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (GiftDaoHolderB) ((PaintingDataBase_Impl) paintingDataBase).historyDao.getValue();
    }

    public final IabInfoDaoHolder getThemeDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (IabInfoDaoHolder) ((PaintingDataBase_Impl) paintingDataBase).themeDao.getValue();
    }

    public final CountDaoHolder getCacheDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (CountDaoHolder) ((PaintingDataBase_Impl) paintingDataBase).cacheDao.getValue();
    }

    public final ResourceStateDao getLayerDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (ResourceStateDao) ((PaintingDataBase_Impl) paintingDataBase).layerDao.getValue();
    }

    public final FileDao getFileDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (FileDao) ((PaintingDataBase_Impl) paintingDataBase).fileDao.getValue();
    }

    public final UserDao getUserDao() {
        PaintingDataBase paintingDataBase = database;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (UserDao) ((PaintingDataBase_Impl) paintingDataBase).userDao.getValue();
    }
}
