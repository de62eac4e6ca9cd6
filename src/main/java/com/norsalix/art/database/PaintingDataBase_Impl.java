package com.norsalix.art.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import com.ixvonix.lib.AchievementDaoHolder;
import com.ixvonix.lib.ClassReflection;
import com.ixvonix.lib.CountDaoHolder;
import com.ixvonix.lib.DaoProvider;
import com.ixvonix.lib.EmptyValueList;
import com.ixvonix.lib.EventQueryDao;
import com.ixvonix.lib.ExecuteStateDao;
import com.ixvonix.lib.GiftDaoHolder;
import com.ixvonix.lib.GiftDaoHolderB;
import com.ixvonix.lib.IabInfoDaoHolder;
import com.ixvonix.lib.KotlinClassRef;
import com.ixvonix.lib.LuckyFlopDaoHolder;
import com.ixvonix.lib.ModuleEventDao;
import com.ixvonix.lib.NotifierFactory;
import com.ixvonix.lib.PaintingOpenDelegate;
import com.ixvonix.lib.PictureDao;
import com.ixvonix.lib.PromoNotifier;
import com.ixvonix.lib.ResourceStateDao;
import com.ixvonix.lib.TaskInfoDao;
import com.ixvonix.lib.UnlockTaskDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete Room database; each DAO is built lazily through a DaoProvider chosen by index.
 */
public final class PaintingDataBase_Impl extends PaintingDataBase {
    /**
     * The declaration order does not follow the DaoProvider indices; each field is tied to its DAO
     * only by the index passed in.
     */
    public final PromoNotifier lazyDao0 = NotifierFactory.create(new DaoProvider(this, 0));
    public final PromoNotifier lazyDao7 = NotifierFactory.create(new DaoProvider(this, 7));
    public final PromoNotifier lazyDao8 = NotifierFactory.create(new DaoProvider(this, 8));
    public final PromoNotifier lazyDao9 = NotifierFactory.create(new DaoProvider(this, 9));
    public final PromoNotifier lazyDao10 = NotifierFactory.create(new DaoProvider(this, 10));
    public final PromoNotifier lazyDao11 = NotifierFactory.create(new DaoProvider(this, 11));
    public final PromoNotifier lazyDao12 = NotifierFactory.create(new DaoProvider(this, 12));
    public final PromoNotifier lazyDao1 = NotifierFactory.create(new DaoProvider(this, 1));
    public final PromoNotifier lazyDao2 = NotifierFactory.create(new DaoProvider(this, 2));
    public final PromoNotifier lazyDao3 = NotifierFactory.create(new DaoProvider(this, 3));
    public final PromoNotifier lazyDao4 = NotifierFactory.create(new DaoProvider(this, 4));
    public final PromoNotifier lazyDao5 = NotifierFactory.create(new DaoProvider(this, 5));
    public final PromoNotifier lazyDao6 = NotifierFactory.create(new DaoProvider(this, 6));

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations; every schema step relies on the hand-written migrations in
        // PaintingDataBase.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow or view tables; the names that follow are the tables watched for changes, and
        // a new table left out here would not trigger invalidation.
        LinkedHashMap shadowTables = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        return new InvalidationTracker(this, shadowTables, viewTables, "achievement_info", "execute_state", "gift_info", "push_gift_info", "resource_status", "task_info", "module_theme_info", "unlock_task_info", "module_event_info", "iab_info", "badge_info", "discover_picture_info", "lucky_flop_count_info");
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        // Creates and opens the schema for this database.
        return new PaintingOpenDelegate(this);
    }

    @Override
    public final Set m() {
        // Returns an empty set, so no auto-migration specs are required.
        return new LinkedHashSet();
    }

    // Every DAO is mapped to an empty list of required type converters.
    @Override
    public final LinkedHashMap o() {
        LinkedHashMap map = new LinkedHashMap();
        // Must list every DAO interface this database exposes.
        KotlinClassRef[] daoInterfaces = { ClassReflection.toKotlinClass(AchievementDaoHolder.class), ClassReflection.toKotlinClass(EventQueryDao.class), ClassReflection.toKotlinClass(GiftDaoHolderB.class), ClassReflection.toKotlinClass(ExecuteStateDao.class), ClassReflection.toKotlinClass(ResourceStateDao.class), ClassReflection.toKotlinClass(TaskInfoDao.class), ClassReflection.toKotlinClass(CountDaoHolder.class), ClassReflection.toKotlinClass(UnlockTaskDao.class), ClassReflection.toKotlinClass(ModuleEventDao.class), ClassReflection.toKotlinClass(IabInfoDaoHolder.class), ClassReflection.toKotlinClass(GiftDaoHolder.class), ClassReflection.toKotlinClass(PictureDao.class), ClassReflection.toKotlinClass(LuckyFlopDaoHolder.class) };
        EmptyValueList emptyList = EmptyValueList.INSTANCE;
        for (KotlinClassRef daoInterface : daoInterfaces) {
            map.put(daoInterface, emptyList);
        }
        return map;
    }
}
