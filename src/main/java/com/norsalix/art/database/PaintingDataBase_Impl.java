/*
 * Provides the Room implementation of the painting database. It holds lazily built DAOs, the list
 * of tables Room watches and clears, and empty auto-migration and type-converter setup. The DAO
 * fields come from DaoFactory by index 0 to 12, or from PushGiftDao directly for push gifts. Each
 * DAO is built on first use and then reused. The same thirteen table names appear in
 * clearAllTables and in createInvalidationTracker, and the two lists must stay in step.
 */
package com.norsalix.art.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import com.ixvonix.lib.AchievementDaoHolder;
import com.ixvonix.lib.CountDaoHolder;
import com.ixvonix.lib.DaoFactory;
import com.ixvonix.lib.EventQueryDao;
import com.ixvonix.lib.ExecuteStateDao;
import com.ixvonix.lib.GiftDaoHolder;
import com.ixvonix.lib.GiftDaoHolderB;
import com.ixvonix.lib.IabInfoDaoHolder;
import com.ixvonix.lib.LuckyFlopDaoHolder;
import com.ixvonix.lib.ModuleEventDao;
import com.ixvonix.lib.PaintingDatabaseOpenDelegate;
import com.ixvonix.lib.PictureDao;
import com.ixvonix.lib.PushGiftDao;
import com.ixvonix.lib.ResourceStateDao;
import com.ixvonix.lib.TaskInfoDao;
import com.ixvonix.lib.UnlockTaskDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class PaintingDataBase_Impl extends PaintingDataBase {
    /**
     * LazyKt.lazy without a mode synchronizes the first call, so each DAO is built at most once
     * even when threads request it together. The factory receives this database and its index, and
     * the fields are not declared in index order.
     */
    public final Lazy lazyDao0 = LazyKt.lazy(new DaoFactory(this, 0));
    public final Lazy lazyDao7 = LazyKt.lazy(new DaoFactory(this, 7));
    public final Lazy lazyDao8 = LazyKt.lazy(new DaoFactory(this, 8));
    public final Lazy lazyDao9 = LazyKt.lazy(new DaoFactory(this, 9));
    public final Lazy lazyDao10 = LazyKt.lazy(new DaoFactory(this, 10));
    public final Lazy lazyDao11 = LazyKt.lazy(new DaoFactory(this, 11));
    public final Lazy lazyDao12 = LazyKt.lazy(new DaoFactory(this, 12));
    public final Lazy lazyDao1 = LazyKt.lazy(new DaoFactory(this, 1));
    public final Lazy lazyDao2 = LazyKt.lazy(new DaoFactory(this, 2));
    public final Lazy lazyDao3 = LazyKt.lazy(new DaoFactory(this, 3));
    public final Lazy lazyDao4 = LazyKt.lazy(new DaoFactory(this, 4));
    public final Lazy lazyDao5 = LazyKt.lazy(new DaoFactory(this, 5));
    public final Lazy lazyDao6 = LazyKt.lazy(new DaoFactory(this, 6));
    /**
     * Built by a lambda that constructs PushGiftDao directly instead of going through DaoFactory.
     */
    public final Lazy pushGiftDaoLazy = LazyKt.lazy(() -> new PushGiftDao(this));

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // Returns a new empty list, so Room adds no auto-migrations and version steps come only
        // from manual migrations such as those on PaintingDataBase.
        return new ArrayList();
    }

    /** Lets the open delegate start watching the tables once the database is open. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    /** The DAO of execute_state (DaoFactory index 1), built on first use. */
    @Override
    public final ExecuteStateDao executeStateDao() {
        // The cast assumes the factory's index-1 object is an ExecuteStateDao. Any other type
        // would fail with ClassCastException on the first call.
        return (ExecuteStateDao) lazyDao1.getValue();
    }

    @Override
    public final void clearAllTables() {
        // Empties every table below in one transaction (foreign keys are not deferred).
        performClear(false, "achievement_info", "execute_state", "gift_info", "push_gift_info", "resource_status", "task_info", "module_theme_info", "unlock_task_info", "module_event_info", "iab_info", "badge_info", "discover_picture_info", "lucky_flop_count_info");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // With no shadow or view tables, only the listed tables are observed. A table left out of
        // this list would never notify observers of its changes.
        LinkedHashMap shadowTables = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        return new InvalidationTracker(this, shadowTables, viewTables, "achievement_info", "execute_state", "gift_info", "push_gift_info", "resource_status", "task_info", "module_theme_info", "unlock_task_info", "module_event_info", "iab_info", "badge_info", "discover_picture_info", "lucky_flop_count_info");
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        // A new delegate is created on each call, and Room uses it when it opens the database.
        return new PaintingDatabaseOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // Empty, to match createAutoMigrations returning no auto-migrations.
        return new LinkedHashSet();
    }

    // Every DAO is mapped to an empty list of required type converters.
    @Override
    public final Map getRequiredTypeConverterClasses() {
        // LinkedHashMap keeps the DAO order of the array below. All thirteen keys share one
        // immutable empty list from CollectionsKt.emptyList.
        LinkedHashMap map = new LinkedHashMap();
        KClass[] daoInterfaces = { JvmClassMappingKt.getKotlinClass(AchievementDaoHolder.class), JvmClassMappingKt.getKotlinClass(EventQueryDao.class), JvmClassMappingKt.getKotlinClass(GiftDaoHolderB.class), JvmClassMappingKt.getKotlinClass(ExecuteStateDao.class), JvmClassMappingKt.getKotlinClass(ResourceStateDao.class), JvmClassMappingKt.getKotlinClass(TaskInfoDao.class), JvmClassMappingKt.getKotlinClass(CountDaoHolder.class), JvmClassMappingKt.getKotlinClass(UnlockTaskDao.class), JvmClassMappingKt.getKotlinClass(ModuleEventDao.class), JvmClassMappingKt.getKotlinClass(IabInfoDaoHolder.class), JvmClassMappingKt.getKotlinClass(GiftDaoHolder.class), JvmClassMappingKt.getKotlinClass(PictureDao.class), JvmClassMappingKt.getKotlinClass(LuckyFlopDaoHolder.class) };
        List emptyList = CollectionsKt.emptyList();
        for (KClass daoInterface : daoInterfaces) {
            map.put(daoInterface, emptyList);
        }
        return map;
    }
}
