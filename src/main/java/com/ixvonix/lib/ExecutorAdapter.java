package com.ixvonix.lib;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorAdapter implements Executor {
    public final ExecutorService executorService;

    public ExecutorAdapter(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public final void execute(Runnable command) {
        // Every command is wrapped in a new RunnableWrapper with kind 0 before the service runs
        // it.
        this.executorService.execute(new com.ixvonix.lib.RunnableWrapper(command, 0));
    }
}
