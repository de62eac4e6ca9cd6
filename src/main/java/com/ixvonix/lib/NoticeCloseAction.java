package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.PaintingTaskListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The close button of the library screen's daily quest notice: the notice slides back down out of
 * sight (the way it slid in, reversed) and the close is logged.
 */
public final class NoticeCloseAction implements Function1<View, Unit> {
    public final PaintingTaskListActivity activity;
    public final View notice;

    public NoticeCloseAction(PaintingTaskListActivity activity, View notice) {
        this.activity = activity;
        this.notice = notice;
    }

    @Override
    public Unit invoke(View clicked) {
        PaintingTaskListActivity.animateSlide(notice, false);
        AnalyticsLogger.sendStringEvent("btn", "close", "DailyQuest_Notification_onClick");
        return Unit.INSTANCE;
    }
}
