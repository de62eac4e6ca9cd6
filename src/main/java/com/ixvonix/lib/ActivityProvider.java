/*
 * Runs one of several actions for a TaskFinishedWithRecommendListActivity each time invoke() is
 * called, picked by the mode fixed at construction. Modes 1 to 6 return an object tied to the
 * activity, mostly view models fetched through ViewModelProvider. Modes 0 and 7 and the default
 * branch act through side effects and return Unit. Mode 0 and the default branch show the
 * loading-ad view, run a loader on Schedulers2.io and pass the result to a
 * RecommendUnlockPresenter with the main-thread scheduler. Mode 7 plays or resumes the entrance
 * and then attaches AppConfig.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModelProvider;

import io.reactivex.Scheduler;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import kotlin.Unit;

public final class ActivityProvider implements ResultProvider {
    /**
     * Cases exist for 0 to 7; any other value, negative ones included, runs the default branch.
     */
    public final int mode;
    public final TaskFinishedWithRecommendListActivity activity;

    public ActivityProvider(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, int mode) {
        this.mode = mode;
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        switch (this.mode) {
            case 0:
                taskFinishedWithRecommendListActivity.setLoadingAdVisible(true);
                TaskListCallable taskListCallable = new TaskListCallable(taskFinishedWithRecommendListActivity, 0);
                CallableSource observable = new CallableSource(taskListCallable, 0).subscribeOn(Schedulers2.io);
                Scheduler scheduler = Schedulers3.mainThread();
                RecommendUnlockPresenter presenter = new RecommendUnlockPresenter(taskFinishedWithRecommendListActivity, 3);
                try {
                    observable.subscribeActual(new ObserveOnObserver(presenter, scheduler));
                    return unit;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ExceptionUtils.wrap(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                }
            case 1:
                // ViewModelProvider returns the instance kept in the activity's ViewModelStore and
                // creates it on first use, so repeated calls in modes 1 to 4 get the same object
                // while that store lives.
                return (ProgressViewModel) new ViewModelProvider(taskFinishedWithRecommendListActivity).get(ProgressViewModel.class);
            case 2:
                return (TaskViewModel) new ViewModelProvider(taskFinishedWithRecommendListActivity).get(TaskViewModel.class);
            case 3:
                return (WeekendChecker) new ViewModelProvider(taskFinishedWithRecommendListActivity).get(WeekendChecker.class);
            case 4:
                return (RecommendViewModel) new ViewModelProvider(taskFinishedWithRecommendListActivity).get(RecommendViewModel.class);
            case 5:
                // Mode 5 builds a new ValueType on every call.
                return new ValueType(taskFinishedWithRecommendListActivity);
            case 6:
                return (TaskRepository) AppUtils.getViewModel(TaskRepository.class, taskFinishedWithRecommendListActivity);
            case 7:
                int i9 = taskFinishedWithRecommendListActivity.finishType;
                if (i9 == 0 || i9 == 2) {
                    if (taskFinishedWithRecommendListActivity.getIntent().getBooleanExtra("extra_transition", false)) {
                        // This path does not call initDailyQuest; that call runs only when no
                        // transition was requested, or when finishType is neither 0 nor 2.
                        taskFinishedWithRecommendListActivity.supportStartPostponedEnterTransition();
                    } else {
                        taskFinishedWithRecommendListActivity.playEntranceAnimation();
                        TaskFinishedWithRecommendListActivity.initDailyQuest(taskFinishedWithRecommendListActivity);
                    }
                } else {
                    TaskFinishedWithRecommendListActivity.initDailyQuest(taskFinishedWithRecommendListActivity);
                }
                AppConfig appConfig = RemoteConfigManager.Companion.getContextHolder();
                AppConfig.attach(taskFinishedWithRecommendListActivity);
                return unit;
            default:
                taskFinishedWithRecommendListActivity.setLoadingAdVisible(true);
                RecommendUnlockPresenter loader = new RecommendUnlockPresenter(taskFinishedWithRecommendListActivity, 1);
                // Unlike mode 0, the work here is a single. Presenter mode 1 is the callable run
                // on io, and presenter mode 2 receives its result with the main-thread scheduler.
                ScheduledSingle singleD = new CallableSingle(loader, 0).subscribeOn(Schedulers2.io);
                Scheduler schedulerA = Schedulers3.mainThread();
                RecommendUnlockPresenter recommendUnlockPresenter = new RecommendUnlockPresenter(taskFinishedWithRecommendListActivity, 2);
                try {
                    singleD.subscribeActual(new SubscribeConsumer(recommendUnlockPresenter, schedulerA));
                    return unit;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ExceptionUtils.wrap(e, "subscribeActual failed", e);
                }
        }
    }
}
