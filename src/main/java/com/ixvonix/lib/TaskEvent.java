package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of a list's unlock-ad flow (AdFlowManager calls it with the flow's result: 0 the
 * rewarded ad was earned, 1 the fallback ad was shown after the wait, 2 no ad was ready), the same
 * steps as the search, recommend and daily lists' flows (DispatchedLambda kinds 5, 8, 9): the task
 * is marked as having had its entry ad and opens whatever the result; 0 is logged as a granted
 * unlock and 1 as a declined one. Kind 18: a my-works list (PaintingTaskListFragment2, from
 * TaskClickHandler); kind 5: a badge quest page (TaskItemHolder).
 */
public final class TaskEvent implements Function1<Object, Object> {
    public final int kind;
    public final Object receiver;
    public final PaintingTaskBrief task;

    public TaskEvent(int kind, Object receiver, PaintingTaskBrief task) {
        this.kind = kind;
        this.receiver = receiver;
        this.task = task;
    }

    @Override
    public Object invoke(Object result) {
        int mode = (Integer) result;
        FragmentActivity activity;
        if (kind == 18) {
            activity = ((PaintingTaskListFragment2) receiver).getActivity();
        } else {
            activity = ((TaskItemHolder) receiver).fragment.getActivity();
        }
        // The shown-ad record is only saved while the page is attached; the task opens regardless.
        if (activity != null) {
            Set<String> shown = Prefs.getStringSet(activity, "prefTaskIdSetShownEnterAd");
            shown.add(task.getId());
            Prefs.putStringSet(activity, "prefTaskIdSetShownEnterAd", shown);
            EventTracker2.record(activity, "type_shared_preference");
        }
        if (kind == 18) {
            ((PaintingTaskListFragment2) receiver).openPaintingTask(task);
        } else {
            ((TaskItemHolder) receiver).launchTaskPage(task);
        }
        if (mode == 0) {
            AnalyticsHolder.analytics.logUnlockGranted("unlock");
        } else if (mode == 1) {
            AnalyticsHolder.analytics.logUnlockDeclined("unlock");
        }
        return Unit.INSTANCE;
    }
}
