/*
 * Routes the LiveData updates that PaintingTaskActivity observes, with kind choosing the handler:
 * 0 for the task load result, 1 for the awarded hint count, 2 for the finished-award flag, and any
 * other value for load progress. The load handler registers a kind 3 instance on the task's
 * progress data. On success it stores the task, decides color locking, refreshes the screen and
 * starts contour preparation on the IO scheduler with its callback on the main thread. A load
 * error shows a toast, logs an analytics event and closes the activity.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;

public final class PaintingTaskObserver3 implements Observer {
  // Selects which of the activity's observed values this instance handles
  public final int kind;

  public final PaintingTaskActivity activity;

   public PaintingTaskObserver3(PaintingTaskActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

  @Override
  public final void onChanged(Object o) {
      PaintingTaskActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            LoadResult result = (LoadResult) o;
            int tag = PaintingTaskActivity.TAG;
            Intrinsics.checkNotNullParameter(result, "it");
            String status = String.valueOf(result.status);
            String message = result.message;
            Object data = result.data;
            Logger2.logDebug("PaintingTaskActivity", "onChange: " + status + ", message: " + message + ", data: " + data);
            // Load results are handled only while the activity holds no task, so emissions after
            // one is stored are ignored.
            if (activity.pageHintUpgrade == null) {
               ViewModelImpl viewModel = activity.paintingViewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
                  throw null;
               }

               PaintingTaskManager manager = StatsHolder.lruCache;
               String taskKey = viewModel.taskKey;
               // The progress data is looked up by the view model's task id and key and observed
               // with the activity as lifecycle owner.
               PaintingTaskManager.getPaintingTaskProgressLiveData(viewModel.taskId, taskKey, 4).observe(activity, new PaintingTaskObserver3(activity, 3));
               if (result.isLoading()) {
                  activity.showLoading();
               } else {
                  boolean isError = result.isError();
                  boolean hideCloseButton = false;
                  if (isError) {
                     // The error path closes the activity after showing the formatted setup error
                     // message and logging it under ErrorMessage_onCreate.
                     if (activity.pageHintUpgrade == null) {
                        int resId = ResIds.id;
                        String text = activity.getString(StringResources.toast_message_setup_painting_error, message);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        SnackbarUtils.makeToast(activity, text, 0, 0).show();
                        AnalyticsLogger logger = AnalyticsHolder.analytics;
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "Setup painting fail: " + message);
                        AnalyticsLogger.logEvent(bundle, "ErrorMessage_onCreate");
                        activity.finish();
                     }
                  } else {
                     PaintingTask task = (PaintingTask) data;
                     if (task != null) {
                        task.addOnActivatedGroupChangedListener(activity.activatedGroupChangedListener);
                        activity.pageHintUpgrade = task;
                        // Only a task not yet started gets a color lock decision: it is locked
                        // when the ad config is enabled and the ad_lock_color flag is still
                        // pending, and the flag is marked done only when the lock is applied.
                        if (task.getExecuteStatus() == ExecuteStatus.None) {
                           AppConfigHolder.instance.getClass();
                           boolean needLockColor;
                           if (AdConfig2.enabled && OneTimeFlags.isPending(activity, "ad_lock_color", true)) {
                              needLockColor = true;
                           } else {
                              needLockColor = false;
                           }

                           task.setNeedLockColor(needLockColor);
                           if (needLockColor) {
                              OneTimeFlags.markDone("ad_lock_color");
                           }
                        }

                        // Once true, pendingAdShow stays true; otherwise it becomes true when no
                        // section of the task has been executed.
                        if (!activity.pendingAdShow) {
                           activity.pendingAdShow = task.getExecutedSectionCount() == 0;
                        }

                        activity.updateGroupList();
                        activity.scrollToActivatedGroup();
                        activity.refreshProgress();
                        activity.dismissDialogFragment();
                        AppConfigHolder.instance.getClass();
                        if (!AdConfig2.enabled) {
                           boolean debug = BuildFlags.isDebug;
                        } else {
                           hideCloseButton = true;
                        }

                        // The ad close button is hidden exactly when the ad config is enabled.
                        activity.hideAdCloseButton(hideCloseButton);
                        ContourPainter painter = new ContourPainter(task);
                        activity.contourPainter = painter;
                        Context applicationContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        PaintingPrepareListener listener = new PaintingPrepareListener(activity, painter);
                        // The painter is marked as preparing before the request is built; the work
                        // then runs on the IO scheduler, and DrawingResourceCallback receives its
                        // outcome on the main thread.
                        painter.state = PainterState.PREPARING;
                        TaskRequest request = new TaskRequest(painter, applicationContext, listener, 23);
                        Observable source = new TaskSource(request).subscribeOn(IoScheduler.instance);
                        TaskScheduler mainScheduler = Schedulers2.mainThread();
                        DrawingResourceCallback callback = new DrawingResourceCallback(painter, listener);
                        try {
                           source.subscribe(new TaskObserver(callback, mainScheduler));
                        } catch (NullPointerException e) {
                           throw e;
                        } catch (Throwable e) {
                           throw ErrorUtils.toNullPointerException(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                        }
                     }
                  }
               }
            }
            return;
         }
         case 1:
            activity.awardedHintCount = (Integer) o;
            // The reward count display is refreshed only while no reward has been granted.
            if (!activity.rewardGranted) {
               activity.updateHintRewardCount();
            }
            return;
         case 2: {
            Boolean value = (Boolean) o;
            int tag = PaintingTaskActivity.TAG;
            // A null flag is ignored and leaves finishedAwardHint as it was.
            if (value != null) {
               activity.finishedAwardHint = value;
               if (!activity.rewardGranted) {
                  activity.updateHintRewardCount();
               }
            }
            return;
         }
         default: {
            Integer progress = (Integer) o;
            int tag = PaintingTaskActivity.TAG;
            // Values of 100 or more leave the loading item's progress as is, but every update
            // still dismisses the dialog and posts the delayed loading runnable 15 seconds later.
            if (progress.intValue() < 100) {
               activity.loadingItem.setProgress(progress);
            }

            activity.dismissDialogFragment();
            activity.handler.postDelayed(activity.delayedLoadingRunnable, 15000L);
            return;
         }
      }
   }
}
