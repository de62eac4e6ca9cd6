package com.ixvonix.lib;

/**
 * What a layout view shares with the parts that bind it: where its errors are collected, and the
 * binder that binds its state paths again.
 */
public final class DivViewComponent {
    private final ErrorCollectors errorCollectors;
    private final StateBinder stateBinder;

    public DivViewComponent(ErrorCollectors errorCollectors, DivView view) {
        this.errorCollectors = errorCollectors;
        this.stateBinder = new StateBinder(view);
    }

    public StateBinder getStateBinder() {
        return stateBinder;
    }

    public ErrorCollectors getErrorCollectors() {
        return errorCollectors;
    }
}
