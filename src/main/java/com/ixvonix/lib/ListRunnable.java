package com.ixvonix.lib;

import com.tonyodev.fetch2core.Func;

import java.util.List;

/**
 * Hands a list to a callback on the thread that runs it. Kind 14: the stored downloads a
 * DownloadClient query found (TaskSwitchCallable kind 11), posted to the UI handler.
 */
public final class ListRunnable implements Runnable {
    public final int kind;
    public final Object callback;
    public final List list;

    public ListRunnable(int kind, Object callback, List list) {
        this.kind = kind;
        this.callback = callback;
        this.list = list;
    }

    @Override
    public void run() {
        ((Func) callback).call(list);
    }
}
