package com.ixvonix.lib;

/** What a layout view shares with the parts that bind it: where its errors are collected. */
public final class DivViewComponent {
    private final ErrorCollectors errorCollectors;

    public DivViewComponent(ErrorCollectors errorCollectors) {
        this.errorCollectors = errorCollectors;
    }

    public ErrorCollectors getErrorCollectors() {
        return errorCollectors;
    }
}
