package com.ixvonix.lib;

/**
 * A JSON context wrapped once more for parsing nested values (AppUtils.wrapAsState); it hands back
 * the context it wraps.
 */
public final class StateSourceWrapper implements NestedContext {
    public final JsonContext parent;

    public StateSourceWrapper(JsonContext parent) {
        this.parent = parent;
    }

    @Override
    public JsonContext getParentContext() {
        return parent;
    }
}
