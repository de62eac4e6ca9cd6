package com.ixvonix.lib;

/** Checks conditions with its matcher (TaskSwitchCallable kind 6 gives the matcher's answer). */
public final class ConditionChecker {
    /** Says whether a condition holds. */
    public interface Matcher {
        boolean check(Condition condition);
    }

    public final Matcher matcher;

    public ConditionChecker(Matcher matcher) {
        this.matcher = matcher;
    }
}
