/*
 * Acts as a zero-argument supplier whose single invoke() returns one of many objects, chosen by
 * the index fixed at construction. A few indices read data from view models reached through
 * PaintingTaskManager. Most build a fresh object, collection or date formatter on each call, so
 * repeated calls to those never share instances.
 */
package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.os.Build;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.EventType;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskPreloadItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class IndexedObjectFactory implements Thunk {
   public final int index;

   public IndexedObjectFactory(int index) {
      this.index = index;
   }

   public final Object invoke() {
          // Indices 0, 1, 23 and 24 return the data field of the list, puzzle, home and recommend
          // view models respectively. The default branch covers every index outside 0 to 28,
          // negatives included, and yields a new ListPresenter.
          switch (this.index) {
          case 0: {
                  PaintingTaskManager manager = StatsHolder.lruCache;
                  return PaintingTaskManager.getListViewModel().data;
              }

              case 1: {
                  PaintingTaskManager manager = StatsHolder.lruCache;
                  return PaintingTaskManager.getPuzzleViewModel().data;
              }

              case 2: return new DefaultsHolder(1);
              case 3: return new Placeholder2();
              case 4: return new DefaultEntry();
              // Indices 5, 6 and 7 each create a separate empty AnimatorSet per call, so callers
              // never share one.
              case 5: return new AnimatorSet();
              case 6: return new AnimatorSet();
              case 7: return new AnimatorSet();
              case 8: {
                  PromoNotifier promoNotifier = TaskViewModel.promoNotifier;
                  boolean flag = BuildFlags.enabled;
                  return "R_K62DTxEE";
              }

              case 9: {
                  PromoNotifier promoNotifier = TaskViewModel.promoNotifier;
                  PaintingTaskManager manager = StatsHolder.lruCache;
                  // Passes 4 and whatever SingleSubscriber.current() returns at the moment of the
                  // call.
                  return PaintingTaskManager.getModuleLiveData(4, SingleSubscriber.current());
              }

              case 10: {
                  PromoNotifier promoNotifier = TaskViewModel.promoNotifier;
                  // SimpleDateFormat is not thread-safe, and returning a new one per call gives
                  // each caller its own formatter. This pattern uses the device's default locale.
                  return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
              }

              // Yields a list of the ten integers 0 through 9 in ascending order.
              case 11: return ListUtils.fromArray(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
              case 12: {
                  AppLogger appLogger = PaintingApplication.appHelper;
                  return new PaintingTaskPreloadItem();
              }

              case 13: {
                  AppLogger appLogger = PaintingApplication.appHelper;
                  ContextElement flow = FlowUtils.createFlow();
                  DefaultDispatcher2 dispatcher = Constants2.defaultDispatcher;
                  return EmptyArray.create(Logger2.plusContext(flow, MainDispatcher.instance));
              }

              case 14: return PaintingTask.fetchLockProgress();
              case 15: {
                  int index = PaintingTaskListActivity.selectedIndex;
                  return new ArrayList<>();
              }

              case 16: return new SimpleDateFormat("MM/dd", Locale.getDefault());
              // Fixed to Locale.ENGLISH so the month abbreviation does not change with the device
              // language; the quoted dot is printed literally between month and day.
              case 17: return new SimpleDateFormat("MMM'.'dd", Locale.ENGLISH);
              case 18: {
                  int highlightedTabIndex = AppState.highlightedTabIndex;
                  // Builds a list of the 24 strings in the array's order.
                  return ListUtils.fromStringArray(new String[]{"", "", "", "", "z8Z31hKTcV", "", "0C0tuJo6tv", "", "", "", "", "i_Uv3xVey4", "", "KBapTomBqb", "AfW5zXofwZ", "7x-XIizqi-", "bF9-QVIVk4", "4HIVrFag6b", "IZS4thCzoV", "BGVYH-Qhpv", "ZFvkxVAuVS", "jXT7cKjbTO", "w2kKUi8XeS", "xWYnnS6-b4"});
              }

              case 19: {
                  int highlightedTabIndex = AppState.highlightedTabIndex;
                  // On SDK 30 or newer this returns these five boxed integers in this order; on
                  // older releases it returns an empty array, never null.
                  return Build.VERSION.SDK_INT >= 30 ? new Integer[]{Integer.valueOf(3), Integer.valueOf(6), Integer.valueOf(0), Integer.valueOf(7), Integer.valueOf(9)} : new Integer[0];
              }

              case 20: return new PlaceholderStub();
              case 21: return new PlaceholderStub();
              case 22: return new StateHolder();
              case 23: {
                  PaintingTaskManager manager = StatsHolder.lruCache;
                  return PaintingTaskManager.getHomeViewModel().data;
              }

              case 24: {
                  PaintingTaskManager manager = StatsHolder.lruCache;
                  return PaintingTaskManager.getRecommendViewModel().data;
              }

              case 25: return new ListViewModel(0);
              // Indices 26 and 27 build the same holder type and differ only in which EventType's
              // type value is passed in.
              case 26: return new ItemListHolder(EventType.CARD.getType());
              case 27: return new ItemListHolder(EventType.PUZZLE.getType());
              case 28: return new TaskStore();
              default: return new ListPresenter();
          }

      
   }
}
