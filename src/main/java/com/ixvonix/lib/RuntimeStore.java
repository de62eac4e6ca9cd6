package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/** The expression runtimes of a layout view, one for each resolver its parts are bound with. */
public final class RuntimeStore {
    private final Map<NodeContext, ExpressionContext> runtimes = new HashMap<>();
    /** The runtimes by the path of their part. */
    public final RuntimeTree registry = new RuntimeTree();
    /** The runtime of the layout's root, or null before one is made. */
    public ExpressionContext rootScope;

    /** The runtime that resolver belongs to, or null when none was stored for it. */
    public ExpressionContext getRuntime(NodeContext resolver) {
        synchronized (runtimes) {
            return runtimes.get(resolver);
        }
    }

    /** Stores runtime as the one resolver belongs to. */
    public void putRuntime(NodeContext resolver, ExpressionContext runtime) {
        synchronized (runtimes) {
            runtimes.put(resolver, runtime);
        }
    }
}
