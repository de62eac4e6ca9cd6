package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The badge quest reward dialog's bookkeeping once a badge's hints were granted: the stored badge
 * (badge_info) is marked as having given its hint reward, so the quest shows it claimed. Blocking
 * database work; it runs on the IO dispatcher and never suspends.
 */
public final class HintBadgeTask extends SuspendLambda implements Function22 {
    public final String badgeId;

    public HintBadgeTask(String badgeId, Continuation continuation) {
        super(2, continuation);
        this.badgeId = badgeId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HintBadgeTask(this.badgeId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HintBadgeTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FlowUtils.throwOnFailure(result);
        markRewarded(this.badgeId, true);
        return Unit.INSTANCE;
    }

    /** Stores the badge again with its hint reward (hint) or its ad-ticket reward marked given. */
    public static void markRewarded(String badgeId, boolean hint) {
        GiftDaoHolder dao = DaoProvider.get().getRecordDao();
        BadgeInfo badge = (BadgeInfo) DBUtil.performBlocking(dao.database, true, false, new RoomDbQuery(badgeId, 0));
        if (badge == null) {
            return;
        }
        dao.insertAndReturnId(new BadgeInfo(badge.id, badge.name, badge.description, badge.img, badge.img2,
                badge.openedAt, badge.hintRewardCount, hint ? 1 : badge.hintRewarded, badge.adRewardCount,
                hint ? badge.adRewarded : 1, badge.taskIdList, badge.inProgressTaskIdList,
                badge.finishedTaskIdList, badge.collectedTime));
    }
}
