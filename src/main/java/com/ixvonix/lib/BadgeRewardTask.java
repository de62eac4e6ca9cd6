package com.ixvonix.lib;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A collected badge's reward (its row's action button): the reward dialog opens for the first
 * reward the badge still owes, its hints before its ad tickets (as the badge header's reward
 * buttons open it); a badge that owes nothing opens nothing. It never suspends.
 */
public final class BadgeRewardTask extends SuspendLambda implements Function22 {
    public final FragmentActivity activity;
    public final BadgeInfo badge;

    public BadgeRewardTask(FragmentActivity activity, BadgeInfo badge, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.badge = badge;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BadgeRewardTask(this.activity, this.badge, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BadgeRewardTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FlowUtils.throwOnFailure(result);
        int type;
        int count;
        if (badge.hintRewardCount > 0 && badge.hintRewarded == 0) {
            type = 0;
            count = badge.hintRewardCount;
        } else if (badge.adRewardCount > 0 && badge.adRewarded == 0) {
            type = 1;
            count = badge.adRewardCount;
        } else {
            return Unit.INSTANCE;
        }
        BadgeQuestRewardFragment rewardFragment = new BadgeQuestRewardFragment();
        rewardFragment.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putString("badgeId", badge.id);
        bundle.putInt("type", type);
        bundle.putInt("count", count);
        rewardFragment.setArguments(bundle);
        rewardFragment.show(activity.getSupportFragmentManager(), "badge_reward");
        return Unit.INSTANCE;
    }
}
