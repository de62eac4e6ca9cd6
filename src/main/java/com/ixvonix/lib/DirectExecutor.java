package com.ixvonix.lib;

import java.util.concurrent.Executor;

// Runs every task immediately on the calling thread.
public enum DirectExecutor implements Executor 
{
    INSTANCE;

    @Override
    public final void execute(Runnable command) 
    {
        // Any exception from the task propagates straight to the caller of execute.
        command.run();
    }

    private DirectExecutor() 
    {
    }
}
