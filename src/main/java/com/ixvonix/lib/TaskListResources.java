package com.ixvonix.lib;

/**
 * The library's two task lists, each made on first use: main (the picture-blocks list while its
 * test preference is on, else the default list) and secondary (the default list).
 */
public final class TaskListResources {
    public static final kotlin.Lazy mainResource = kotlin.LazyKt.lazy(new DefaultValueProvider(20));
    public static final kotlin.Lazy secondaryResource = kotlin.LazyKt.lazy(new DefaultValueProvider(21));
    /**
     * The key of the picture-blocks test's list. No list is named for the test in this build, so
     * with the test on the main list is the default one as well.
     */
    public static final String pictureBlocksKey = "";

    private TaskListResources() {
    }
}
