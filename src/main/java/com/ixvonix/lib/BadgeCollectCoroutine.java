package com.ixvonix.lib;

import android.view.View;

import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The badge detail header's collect step: the stored badge (badge_info) gets its collected time
 * (now, in seconds), so it shows among the collected badges; then the header's loading view goes.
 * Blocking database work on the default dispatcher; it never suspends.
 */
public final class BadgeCollectCoroutine extends SuspendLambda implements Function22 {
    public final BadgeHeaderViewHolder holder;

    public BadgeCollectCoroutine(BadgeHeaderViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BadgeCollectCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BadgeCollectCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FlowUtils.throwOnFailure(result);
        try {
            String badgeId = holder.badgeKey;
            if (badgeId != null) {
                GiftDaoHolder dao = DaoProvider.get().getRecordDao();
                BadgeInfo badge = (BadgeInfo) DBUtil.performBlocking(dao.database, true, false, new RoomDbQuery(badgeId, 0));
                // A badge collected before keeps its first collected time.
                if (badge != null && badge.collectedTime == null) {
                    dao.insertAndReturnId(new BadgeInfo(badge.id, badge.name, badge.description, badge.img, badge.img2,
                            badge.openedAt, badge.hintRewardCount, badge.hintRewarded, badge.adRewardCount,
                            badge.adRewarded, badge.taskIdList, badge.inProgressTaskIdList,
                            badge.finishedTaskIdList, Long.valueOf(System.currentTimeMillis() / 1000)));
                }
            }
        } finally {
            View loadingView = holder.loadingView;
            if (loadingView != null) {
                loadingView.post(() -> loadingView.setVisibility(View.GONE));
            }
        }
        return Unit.INSTANCE;
    }
}
