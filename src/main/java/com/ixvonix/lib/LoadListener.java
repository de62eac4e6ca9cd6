package com.ixvonix.lib;

import java.util.ArrayList;

/**
 * The sequential load of an AdRotator's slots (kind 0): when the slot at index fails, the next
 * slot starts loading with a listener of its own.
 */
public final class LoadListener extends AdCallback {
    public final AdRotator rotator;
    public final int index;
    public final int kind;

    public LoadListener(AdRotator rotator, int index, int kind) {
        this.rotator = rotator;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onFail(String error) {
        ArrayList<?> tasks = (ArrayList<?>) rotator.holder;
        int next = index + 1;
        if (rotator.owner != null && next < tasks.size()) {
            ((AdSlotLoadTask) tasks.get(next)).load(new LoadListener(rotator, next, kind));
        }
    }
}
