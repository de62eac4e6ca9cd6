package com.ixvonix.lib;

import android.os.Bundle;
import android.os.Handler;

import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A push that names a badge (its key in the extras' targetValue), on the library screen: once the
 * badge data has arrived, the loading overlay goes and the badge quests open, on the main thread
 * (handler). The holder keeps it to once, however often the data changes later.
 */
public final class BadgeLinkHandler implements Function1<Object, Unit> {
    public final ResultHolder holder;
    public final Handler handler;
    public final Bundle extras;
    public final PaintingTaskListActivity activity;
    public final String badgeKey;

    public BadgeLinkHandler(ResultHolder holder, Handler handler, Bundle extras, PaintingTaskListActivity activity, String badgeKey) {
        this.holder = holder;
        this.handler = handler;
        this.extras = extras;
        this.activity = activity;
        this.badgeKey = badgeKey;
    }

    @Override
    public Unit invoke(Object badgeData) {
        if (badgeData == null || holder.value != null) {
            return Unit.INSTANCE;
        }
        holder.value = badgeData;
        handler.post(() -> {
            activity.hideLoading();
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.startActivity(BadgeQuestActivity.createIntent(activity, false));
            AnalyticsLogger.sendStringEvent("badge", badgeKey, "BadgePage_Push_onCreate");
        });
        return Unit.INSTANCE;
    }
}
