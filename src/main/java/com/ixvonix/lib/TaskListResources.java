package com.ixvonix.lib;

/**
 * The library's two task lists, each made on first use: main (the picture-blocks list while its
 * test preference is on, else the default list) and secondary (the default list).
 */
public final class TaskListResources {
    public static final kotlin.Lazy mainResource = kotlin.LazyKt.lazy(new DefaultValueProvider(20));
    public static final kotlin.Lazy secondaryResource = kotlin.LazyKt.lazy(new DefaultValueProvider(21));

    private TaskListResources() {
    }
}
