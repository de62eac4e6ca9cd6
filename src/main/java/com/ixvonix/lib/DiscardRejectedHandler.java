/*
 * RejectedExecutionHandler whose empty body drops each rejected task, neither running it nor
 * throwing.
 */
package com.ixvonix.lib;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardRejectedHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
    }
}
