/*
 * Holds the paused state of the suspending user-tracking call, so that when the awaited value
 * arrives, invokeSuspend stores it, marks the state as resumed and hands this same object back to
 * trackUser.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserTrackerSuspendContinuation extends ContinuationImpl {
    public Object savedState;
    public Object savedValue;
    public Object result;
    public int label;
    public final UserTrackerImpl owner;

    public UserTrackerSuspendContinuation(UserTrackerImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        label |= Integer.MIN_VALUE;
        // Passing this object back lets trackUser see the stored result, label and saved fields.
        return owner.trackUser(this);
    }
}
