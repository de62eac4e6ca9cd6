/*
 * Click callback for a notification fragment's buttons: each instance is bound to one fragment and
 * a case index that picks the action, and invoke receives the clicked view. Index 0 closes the
 * notification and any other index opens the achievements screen; both paths log an analytics
 * event and return Unit.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.AchievementActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickHandler implements Function1 {
    public final int caseIndex;
    public final NotificationFragment fragment;

    public NotificationClickHandler(NotificationFragment notificationFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = notificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NotificationFragment notificationFragment = this.fragment;
        int index = this.caseIndex;
        View view = (View) obj;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                Analytics.sendStringEvent("button", "close", "Horror_Notification_onClick");
                SessionTracker sessionTracker = SessionTrackerHolder.tracker;
                sessionTracker.onNotificationClosed();
                FragmentActivity activity = notificationFragment.getActivity();
                // The task is reapplied only when the host is a PaintingTaskListActivity whose
                // taskHolder is set; any other host goes straight to dismissal.
                PaintingTaskListActivity paintingTaskListActivity = activity instanceof PaintingTaskListActivity ? (PaintingTaskListActivity) activity : null;
                if (paintingTaskListActivity != null) {
                    TaskHolder task = paintingTaskListActivity.taskHolder;
                    if (task != null) {
                        sessionTracker.applyTask(task, false);
                    }
                }
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state, where a plain dismiss would throw.
                notificationFragment.dismissAllowingStateLoss();
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                // The launch goes through startActivitySafely rather than fragment.startActivity,
                // so it gets the same logging and intent check.
                startActivitySafely(notificationFragment, new Intent(notificationFragment.getContext(), AchievementActivity.class));
                AnalyticsLogger analyticsLogger = AnalyticsHolder.analytics;
                Bundle bundle = new Bundle();
                bundle.putString("button", "check");
                AnalyticsLogger.logEventWithParams(bundle, "Horror_Notification_onClick");
                // The follow-up coroutine runs in the fragment's lifecycle scope, so it is
                // cancelled when that lifecycle is destroyed.
                Checks.launch(LifecycleOwnerKt.getLifecycleScope(notificationFragment), null, null, new NotificationCoroutine(notificationFragment, null), 3);
                return unit;
            }
        }
    }

    // Logs the call and lets SafeDK inspect the intent before the activity is started.
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns right after the log line, so neither the click detection nor
        // startActivity runs.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
