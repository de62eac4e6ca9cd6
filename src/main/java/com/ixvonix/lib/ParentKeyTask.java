package com.ixvonix.lib;

import android.os.MessageQueue;

/**
 * The library page's idle check of one GIF shown under a parent (its module key): it stays queued
 * while the page has not dismissed that GIF under that parent, the check the page's banners get
 * (IdleTaskHandler, mode 1).
 */
public final class ParentKeyTask implements MessageQueue.IdleHandler {
    public final LibraryTaskListFragment owner;
    public final String referenceKey;
    public final String parentKey;

    public ParentKeyTask(LibraryTaskListFragment owner, String referenceKey, String parentKey) {
        this.owner = owner;
        this.referenceKey = referenceKey;
        this.parentKey = parentKey;
    }

    @Override
    public boolean queueIdle() {
        return owner.isNotDismissed(referenceKey, parentKey);
    }
}
