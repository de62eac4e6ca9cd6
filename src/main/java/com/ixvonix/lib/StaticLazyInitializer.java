package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * The library fragment's shared lazy values: kind 18 the task list config, kind 19 the same
 * config for the banner pager.
 */
public final class StaticLazyInitializer implements Function0<Object> {
    public final int kind;

    public StaticLazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return TaskListConfig.getCurrent();
    }
}
