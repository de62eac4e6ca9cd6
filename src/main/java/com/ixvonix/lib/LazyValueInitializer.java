/*
 * Each invocation returns a value chosen by kind. The options are a reflectively found method, a
 * pulsing scale animation, fixed strings, promo and store data, LiveData from task-list resources,
 * library task descriptors and tab fragments. Any kind of 29 or above falls into the default
 * branch and yields tab fragment 3.
 */
package com.ixvonix.lib;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.model.FuriousRacingEventInfo;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.tasklist.Name;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LazyValueInitializer implements ValueFactory {
    /**
     * Selects the branch taken in invoke; it is fixed at construction.
     */
    public final int kind;

    public LazyValueInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String empty = "";
        switch (this.kind) {
            case 0: {
                // Stays null on any failure, so callers receive null instead of an exception when
                // the lookup fails.
                Method method = null;
                try {
                    Method threadSessionMethod = (Method) new ValueProvider(29).invoke();
                    if (threadSessionMethod != null) {
                        Class<?> returnType = threadSessionMethod.getReturnType();
                        if (returnType != null) {
                            // Looks up beginTransaction with the parameter types (int,
                            // SQLiteTransactionListener, int, CancellationSignal) on the return
                            // type of the method supplied by ValueProvider(29).
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return method;
            }
            case 1: {
                // Scales between 95% and 100% about the view's center; pivot type 1 is
                // Animation.RELATIVE_TO_SELF with pivots at 0.5.
                Animation animation = new ScaleAnimation(0.95F, 1.0F, 0.95F, 1.0F, 1, 0.5F, 1, 0.5F);
                animation.setDuration(1000L);
                // A repeat count of -1 is Animation.INFINITE and mode 2 is REVERSE, so the
                // animation grows and shrinks forever in one-second legs.
                animation.setRepeatCount(-1);
                animation.setRepeatMode(2);
                return animation;
            }
            case 2:
                // Reads the saved event info from preferences on every call.
                return FuriousRacingEventInfo.loadFromPrefs();
            case 3:
                return "Your art brings joy to the world!";
            case 4:
                return "Wishing you a day filled with joy and love!";
            case 5: {
                boolean debug = BuildFlags.DEBUG;
                return StringResources.dialog_promotion_subscribe_price;
            }
            case 6: {
                boolean debug = BuildFlags.DEBUG;
                return 3;
            }
            case 7:
                return new PromoConfig();
            case 8: {
                NotificationSessionTracker tracker = new NotificationSessionTracker();
                NotificationSessionTracker.init();
                return tracker;
            }
            case 9:
                // The manager is loaded before the promo config is read, so the data comes from a
                // loaded config.
                PromoManager.ensureLoaded();
                return ((PromoConfig) PromoManager.promoConfig.getValue()).data;
            case 10: {
                // Kinds 10 and 11 return LiveData held by the shared stores; kind 11 reads
                // secondaryStore.
                kotlin.Lazy primaryStore = SharedStores.primaryStore;
                return ((StoreHolder) SharedStores.primaryStore.getValue()).liveData;
            }
            case 11: {
                kotlin.Lazy primaryStore = SharedStores.primaryStore;
                return ((TaskStore) SharedStores.secondaryStore.getValue()).liveData;
            }
            case 12:
                return new ArrayList<>();
            case 13:
                // Day and abbreviated month in English, for example "05 Mar", regardless of device
                // locale.
                return new SimpleDateFormat("dd MMM", Locale.ENGLISH);
            case 14: {
                Object nameType = LibraryTaskData.LAZY_NAME_TYPE;
                String key = AdStorageHolder.ALL_LIBRARY_RES_DATA_KEY;
                // Kinds 14 to 19 each build a LibraryTaskData from a key, a display name and the
                // same two numbers, 64511 and 28; only the key and name differ.
                Name name = new Name("Collection", 64511);
                return new LibraryTaskData(key, name, 28);
            }
            case 15: {
                Object nameType = LibraryTaskData.LAZY_NAME_TYPE;
                Name name = new Name("Gift", 64511);
                return new LibraryTaskData("ra3KHGX2fm", name, 28);
            }
            case 16: {
                Object nameType = LibraryTaskData.LAZY_NAME_TYPE;
                Name name = new Name("Test", 64511);
                return new LibraryTaskData("1fcvxMuKsr", name, 28);
            }
            case 17: {
                Object nameType = LibraryTaskData.LAZY_NAME_TYPE;
                Name name = new Name("Test (Dev server)", 64511);
                return new LibraryTaskData("AldNqOY7JM", name, 28);
            }
            case 18: {
                Object nameType = LibraryTaskData.LAZY_NAME_TYPE;
                Name name = new Name("Bonus", 64511);
                String bonusKey = LibraryTaskData.STATIC_ID;
                return new LibraryTaskData(bonusKey, name, 28);
            }
            case 19: {
                Object nameType = LibraryTaskData.LAZY_NAME_TYPE;
                Name name = new Name("X World", 64511);
                String bonusXWorldKey = LibraryTaskData.EMPTY;
                return new LibraryTaskData(bonusXWorldKey, name, 28);
            }
            case 20: {
                Object firstKey = LibraryTaskListResource.firstTaskListKey;
                boolean debug = BuildFlags.DEBUG;
                // When the picture-blocks test preference is set, the test key is used; otherwise
                // the key is empty, the same as kind 21.
                String key = Prefs.getBoolean("prefPictureBlocksTest", false) ? TaskListResources.pictureBlocksKey : empty;
                return new LibraryTaskListResource(key);
            }
            case 21:
                return new LibraryTaskListResource("");
            case 22:
                // Kinds 22 to 24 return LiveData from the task-list resources obtained through
                // getValue.
                return ((LibraryTaskListResource) TaskListResources.mainResource.getValue()).taskListLiveData;
            case 23:
                return ((LibraryTaskListResource) TaskListResources.mainResource.getValue()).statusLiveData;
            case 24:
                return ((LibraryTaskListResource) TaskListResources.secondaryResource.getValue()).taskListLiveData;
            case 25:
                return new ContentState();
            case 26: {
                // Kinds 26 to 28 and the default create tab fragments 0 to 3. Reading
                // TabPagerAdapter.tabs first ensures that class is initialized before the factory
                // runs.
                List tabs = TabPagerAdapter.tabs;
                return TabFragmentFactory.initFragment(0);
            }
            case 27: {
                List tabs = TabPagerAdapter.tabs;
                return TabFragmentFactory.initFragment(1);
            }
            case 28: {
                List tabs = TabPagerAdapter.tabs;
                return TabFragmentFactory.initFragment(2);
            }
            default: {
                List tabs = TabPagerAdapter.tabs;
                return TabFragmentFactory.initFragment(3);
            }
        }
    }
}
