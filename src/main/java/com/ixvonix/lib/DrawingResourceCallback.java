/*
 * Handles the end of a drawing-resource setup for a PaintingTaskActivity. onSubscribe stores the
 * subscription in the owning ContourPainter. onComplete marks the owner READY, gives the task view
 * its drawing facility, ends the loading UI and may show the paint guide once. It then records
 * analytics, attaches the owner's listener and loads the contour. onError marks the owner ERROR,
 * shows the error, logs it and closes the activity. The activity's taskView, paintingViewModel and
 * stubPaintGuide must already be set, or onComplete throws.
 */
package com.ixvonix.lib;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.ReportEventItem;
import com.norsalix.art.view.PaintingTaskView;

import java.util.concurrent.atomic.AtomicReference;

public final class DrawingResourceCallback implements CompletionObserver {
    public final ContourPainter owner;
    public final DrawingSetupRequest setupTask;

    public DrawingResourceCallback(ContourPainter owner, DrawingSetupRequest setupTask) {
        this.owner = owner;
        this.setupTask = setupTask;
    }

    @Override
    public void onSubscribe(DisposableHandle disposable) {
        // The cast needs the handle to be an AtomicReference; any other DisposableHandle fails
        // here with ClassCastException.
        this.owner.loadDisposable = (AtomicReference) disposable;
    }

    @Override
    public void onComplete() {
        ContourPainter owner = this.owner;
        // The state changes before any UI work, so code triggered further down already sees READY.
        owner.state = LoadState.READY;

        DrawingSetupRequest setupTask = this.setupTask;
        PaintingTaskActivity activity = setupTask.activity;
        PaintingTaskView taskView = activity.taskView;
        if (taskView == null) {
            // The helper throws for the unset property; the throw null after it is never reached
            // and only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("taskView");
            throw null;
        }
        taskView.setDrawingFacility(setupTask.drawingFacility);

        PaintingViewModel paintingViewModel = activity.paintingViewModel;
        if (paintingViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
            throw null;
        }

        PaintingTaskManager manager = StatsHolder.paintingTaskManager;
        String paintId = paintingViewModel.paintId;

        // Loading is over, so the activity stops observing the progress data and the bar is set to
        // full.
        PaintingTaskManager.getPaintingTaskProgressLiveData(paintingViewModel.context, paintId, 4).removeObservers(activity);
        activity.loadingItem.setProgress(100);

        Intrinsics.launch(EmptyArray.createScope(EmptyArray.mainDispatcher()), null, null, new DelayedTaskCoroutine(activity, null), 3);

        // The guide check runs only while the activity is resumed.
        if (activity.resumed) {
            activity.animateIabButton();
            boolean buildFlag = BuildFlags.enabled;
            if (!DeviceLists.blocked) {
                SharedPreferences preferences = activity.getApplicationContext().getSharedPreferences("misc_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
                // The stored flag defaults to true, so the guide appears only after the key was
                // written as false, and only if no guide view exists yet.
                if (!preferences.getBoolean("prefPaintGuideShown", true) && (activity.hintGuideView == null)) {
                    View stub = activity.stubPaintGuide;
                    if (stub == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stubPaintGuide");
                        throw null;
                    }
                    // A ViewStub leaves its parent once inflated, so this check keeps inflate from
                    // running twice on the same stub.
                    if (stub.getParent() != null) {
                        PaintingTaskView guideTaskView = activity.taskView;
                        if (guideTaskView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskView");
                            throw null;
                        }
                        guideTaskView.startActivatedAnimation();
                        ViewStub viewStub = activity.stubPaintGuide;
                        if (viewStub == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stubPaintGuide");
                            throw null;
                        }
                        activity.hintGuideView = viewStub.inflate();
                        AnalyticsLogger logger = AnalyticsHolder.analytics;
                        AnalyticsLogger.logEvent("PaintingTaskActivity_ColorGuide_onCreate");
                    }
                }
            }
        }

        // Each completion replaces the activity's tracker with a fresh one labelled "none" and
        // starts it.
        DurationTracker tracker = new DurationTracker();
        tracker.label = "none";
        activity.durationTracker = tracker;
        tracker.start();

        // A missing extra maps to the key "", so all such loads share one entry in the report.
        String id = activity.getIntent().getStringExtra("extra_id");
        if (id == null) {
            id = "";
        }

        EventReport eventReport = AnalyticsHolder.eventReport;
        ReportEventItem item = (ReportEventItem) eventReport.getEvents().get(id);
        // An existing entry has its show count raised by one; otherwise a new ReportEventItem is
        // stored under the id.
        if (item != null) {
            item.setShow(item.getShow() + 1);
        } else {
            eventReport.getEvents().put(id, new ReportEventItem(0, 0, 1, 0, 0, 24, null));
        }

        int tokenCounter = TokenEventTracker.counter;
        TokenEventTracker.track(TokenEvent.TokenTaskDetailPageLoaded);

        // The activity also stops observing the task live data, now that the drawing is ready.
        PaintingViewModel vm2 = activity.paintingViewModel;
        if (vm2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
            throw null;
        }

        ((MutableLiveData) vm2.taskLiveData.getValue()).removeObservers(activity);
        // As the last steps of completion, the owner's listener is attached to its task and only
        // then does loadContour start.
        owner.task.addOnActivatedGroupChangedListener(owner.listener);
        ContourPainter.loadContour(owner);
    }

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "e");
        // ERROR is set before the message is shown and the activity is finished.
        this.owner.state = LoadState.ERROR;

        DrawingSetupRequest setupTask = this.setupTask;
        int toastDuration = ToastUtils.duration;
        int messageId = StringIds.toast_message_prepare_drawing_resource_error;
        // The exception message is the only format argument of the toast string, and analytics
        // gets the same message after a fixed prefix.
        Object[] arr = {error.getMessage()};

        PaintingTaskActivity activity = setupTask.activity;
        String result = activity.getString(messageId, arr);
        Intrinsics.checkNotNullExpressionValue(result, "getString(...)");

        SnackbarUtils.makeToast(activity, result, 0, 0).show();

        AnalyticsLogger logger = AnalyticsHolder.analytics;
        Bundle bundle = new Bundle();
        bundle.putString("type", "Fail to setup drawing resource: " + error.getMessage());

        AnalyticsLogger.logEventWithParams(bundle, "ErrorMessage_onCreate");
        // Finishing closes the painting screen, because the drawing could not be set up.
        activity.finish();
    }
}
