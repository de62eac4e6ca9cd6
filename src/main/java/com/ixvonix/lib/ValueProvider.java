/*
 * Hands out one value per kind: shared LiveData from lazily held stores and view models, and fresh
 * date formatters, looping animations, timers and collections. Other kinds give id lists from task
 * view models, a dimension helper built from a context, or a reflected database method. Kinds that
 * construct objects give a new one on each call, while the others return objects held elsewhere.
 * Any kind above 28 or below 0 reaches the reflection branch.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.ConstellationInfo;
import com.norsalix.art.model.Event;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.view.CheckInRewardItemView;

import java.lang.ref.Reference;
import java.lang.reflect.AccessibleObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

public final class ValueProvider implements ResultProvider {

    public final int kind;

    public ValueProvider(int kind) {
         this.kind = kind;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0:
                return ((ListPresenter) StatsHolder.listPresenter.getValue()).data;
            case 1:
                return FlagStore.get();
            case 2:
                return ((BadgeDataLoader) StatsHolder.badgeDataLoader.getValue()).badgeData;
            case 3:
                return Toaster.getLiveData();
            case 4:
                // Kind 4 asks AppContextHolder for the ad specs of one fixed location key and
                // returns them as given.
                return AppContextHolder.INSTANCE.getAdSpecsForLocation("ad_location_enter_list_activity");
            case 5:
                // Kinds 5 to 7 build a new SimpleDateFormat per call in the default locale. Such
                // formatters are not thread-safe, so each returned one should stay on one thread.
                // Kind 5 prints a time such as 3:05 PM in English locales.
                return new SimpleDateFormat("h:mm a", Locale.getDefault());
            case 6:
                // Full month name and two-digit day, then the time. Kind 7 adds a comma and the
                // year before the time.
                return new SimpleDateFormat("MMMM dd 'at' h:mm a", Locale.getDefault());
            case 7:
                return new SimpleDateFormat("MMMM dd, yyyy 'at' h:mm a", Locale.getDefault());
            case 8: {
                int defaultValue = CheckInRewardItemView.DEFAULT_VALUE;
                // Rocks between -15 and 15 degrees about the view's center. Pivot type 1 is
                // Animation.RELATIVE_TO_SELF, with 0.5 on both axes.
                Animation animation = new RotateAnimation(-15.0f, 15.0f, 1, 0.5f, 1, 0.5f);
                // Each swing lasts 800 ms, and REVERSE with INFINITE repeats it back and forth, so
                // one full cycle takes 1600 ms.
                animation.setDuration(800L);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                return animation;
            }
            case 9: {
                int defaultValue = CheckInRewardItemView.DEFAULT_VALUE;
                // Grows both axes from 1.0 to 1.2 about the center, in the same 800 ms endless
                // reversing loop as kind 8.
                Animation animation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, 1, 0.5f, 1, 0.5f);
                animation.setDuration(800L);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                return animation;
            }
            case 10: {
                int defaultValue = CheckInRewardItemView.DEFAULT_VALUE;
                // Fades from transparent to opaque and back without end, 800 ms per direction.
                Animation animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(800L);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                return animation;
            }
            case 11: {
                // Kind 11 creates and stores the GifListViewModel on first use and starts a forced
                // load. Later calls return the stored model's gifs without loading again.
                GifListViewModel viewModel = AppContextHolder.cachedInstance;
                MutableLiveData gifs;
                if (viewModel != null) {
                    gifs = viewModel.gifs;
                } else {
                    GifListViewModel viewModel2 = new GifListViewModel();
                    AppContextHolder.cachedInstance = viewModel2;
                    viewModel2.loadGifs(true);
                    gifs = viewModel2.gifs;
                }
                return gifs;
            }
            case 12:
                return ConstellationInfo.loadFromPrefs();
            case 13:
                return new Timer();
            case 14:
                return new DateTimeUpdateTask(new SvgParser());
            case 15:
                return Ticker.secondsLiveData;
            case 16:
                return Ticker.tickLiveData;
            case 17:
                return new StateStore();
            case 18:
                // Kind 18 reads state from the store in StateStores.lazyStore, unlike kind 17,
                // which builds a new StateStore on each call.
                return ((StateStore) StateStores.lazyStore.getValue()).state;
            case 19: {
                // Kind 19 turns the list view model's current display list into its item ids,
                // keeping order. It returns null when there is no state, data or display list yet.
                // An empty display list gives an empty list.
                ItemTaskList listViewModel = PaintingTaskManager.getListViewModel();
                List list = null;
                ResourceState state = (ResourceState) listViewModel.liveData.getValue();
                if (state != null) {
                    PaintingTaskBriefList taskList = (PaintingTaskBriefList) state.data;
                    if (taskList != null) {
                        List<PaintingTaskBrief> list2 = taskList.getDisplayList();
                        if (list2 != null) {
                            list = new ArrayList<>(CollectionUtils.sizeOrDefault(list2, 10));
                            for (PaintingTaskBrief imageBrief : list2) {
                                list.add(imageBrief.getId());
                            }
                        }
                    }
                }
                return list;
            }
            case 20: {
                // Kind 20 does the same for the puzzle view model, with the same null and empty
                // cases.
                ItemTaskList listViewModel = PaintingTaskManager.getPuzzleViewModel();
                List list = null;
                ResourceState state = (ResourceState) listViewModel.liveData.getValue();
                if (state != null) {
                    PaintingTaskBriefList taskList = (PaintingTaskBriefList) state.data;
                    if (taskList != null) {
                        List<PaintingTaskBrief> list2 = taskList.getDisplayList();
                        if (list2 != null) {
                            list = new ArrayList<>(CollectionUtils.sizeOrDefault(list2, 10));
                            for (PaintingTaskBrief imageBrief : list2) {
                                list.add(imageBrief.getId());
                            }
                        }
                    }
                }
                return list;
            }
            case 21:
                return Event.Companion.getDeprecatedEventList();
            case 22:
                return ((ItemListHolder) StatsHolder.senaryLazy.getValue()).liveData;
            case 23:
                return ((ItemListHolder) StatsHolder.septenaryLazy.getValue()).liveData;
            case 24:
                return ((ItemListHolder) StatsHolder.octonaryLazy.getValue()).liveData;
            case 25:
                // Kinds 25 and 27 return new empty containers; the kind 27 map supports concurrent
                // access.
                return new ArrayList<>();
            case 26: {
                // Kind 26 tries the context in AppContextHolder's reference, then ContextProvider,
                // then the application instance. The application instance must be non-null or
                // checkNotNull throws.
                Context context = null;
                Reference reference = AppContextHolder.contextRef;
                if (reference != null) {
                    context = (Context) reference.get();
                }
                if (context == null) {
                    context = ContextProvider.get();
                    if (context == null) {
                        context = PaintingApplication.instance;
                        Intrinsics.checkNotNull(context);
                    }
                }
                return DimenUtils.fromContext(context);
            }
            case 27:
                return new ConcurrentHashMap<>();
            case 28:
                return Boolean.TRUE;
            default:
                try {
                    // The default kind looks up SQLiteDatabase's declared no-argument
                    // getThreadSession method and makes it accessible. A null parameter array
                    // means no parameters. Any throwable during lookup or access makes the result
                    // null.
                    AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable th) {
                    return null;
                }
        }
    }
}
