/*
 * Builds a one-argument callback whose kind picks the action. Kind 0 passes a list to the owner's
 * row builder. Kind 1 dismisses the owner when it receives false. Any other kind passes a list to
 * the owner's list adapter. Each branch returns Unit.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BadgeQuestCallback implements Function1 {
    public final int kind;
    public final BadgeQuestOwner owner;

    public BadgeQuestCallback(BadgeQuestOwner owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    private Object invokeRewardAd(Object obj) {
            List list = (List) obj;
            ((TaskRowBuilder) this.owner.rowBuilder.getValue()).submitItems((Collection) list);
            return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return invokeRewardAd(obj);

            case 1:
                // A true value leaves the owner showing; only false dismisses it, and state loss
                // is allowed.
                if (!((Boolean) obj).booleanValue()) {
                    this.owner.dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                ((TaskListAdapter3) this.owner.listAdapter.getValue()).setList((Collection) list);
                return Unit.INSTANCE;
        }
    }
}
