package com.ixvonix.lib;

public abstract class ResultHandler {
    /**
     * Receives a result together with the continuation it belongs to.
     */
    public abstract void onResult(Continuation3 continuation, Object obj);
}
