package com.ixvonix.lib;

import kotlin.jvm.functions.Function2;

/**
 * The errors and warnings shown over a div view: each time the view is bound to a layout
 * (LambdaDispatcher kind 23), observer follows that layout's collector instead of the previous one.
 */
public final class ErrorModelSource {
    public final DivView divView;
    public final ErrorCollectorRegistry collectors;
    public final Function2 observer;
    public CollectorSubscription subscription;

    public ErrorModelSource(DivView divView, ErrorCollectorRegistry collectors, Function2 observer) {
        this.divView = divView;
        this.collectors = collectors;
        this.observer = observer;
    }
}
