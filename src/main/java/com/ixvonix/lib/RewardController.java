package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the check-in and task lists' item clicks hand a claim to: the page's task repository (its
 * execute records and sign record) and the reward request, which runs onRewarded once the day's
 * or task's reward (hints, ad cards) is granted. The tree holds no such page, so the request is
 * left to the page that makes one.
 */
public abstract class RewardController {
    /** The page's TaskRepository, made when first read. */
    public final Lazy<TaskRepository> repository;

    protected RewardController(Lazy<TaskRepository> repository) {
        this.repository = repository;
    }

    public abstract void requestReward(int hintCount, int adCount, Function0<Unit> onRewarded);
}
