package com.ixvonix.lib;

import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;

/** Kind 24: told that a task's download request was enqueued; it is logged. */
public final class DownloadTaskCallback implements Func<Object> {
    public final int kind;
    public final Request request;
    public final String taskId;

    public DownloadTaskCallback(int kind, Request request, String taskId) {
        this.kind = kind;
        this.request = request;
        this.taskId = taskId;
    }

    @Override
    public void call(Object result) {
        AppLog.debug("J90", "enqueued request.id = " + request.n + ", taskId " + taskId);
    }
}
