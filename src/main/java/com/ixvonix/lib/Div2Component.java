package com.ixvonix.lib;

/**
 * What the layout views of the app share: the states chosen in each layout, and the manager that
 * records them there.
 */
public final class Div2Component {
    private final DivStateManager stateManager = new DivStateManager(new StateCache());
    private final DivBinder binder = new DivBinder();

    /** The binder of layout parts to their views (DivKit's divBinder). */
    public DivBinder D() {
        return binder;
    }

    public StateCache getStateCache() {
        return stateManager.stateCache;
    }

    public DivStateManager getStateManager() {
        return stateManager;
    }
}
