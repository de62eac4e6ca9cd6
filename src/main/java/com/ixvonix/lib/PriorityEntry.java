package com.ixvonix.lib;

/** A hint trigger in a list that is sorted by the trigger's priority (ComparatorFactory kind 18). */
public final class PriorityEntry {
    public final HintTrigger target;

    public PriorityEntry(HintTrigger target) {
        this.target = target;
    }
}
