/*
 * Builds one shared thread pool when the class loads, and getExecutor returns that same instance
 * to every caller.
 */
package com.davemorrissey.labs.subscaleview;

import com.ixvonix.lib.StringBuilderUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class LoadingExecutor {

    private static ThreadPoolExecutor sThreadPoolExecutor;
    private static ThreadFactory sThreadFactory;

    static {
        sThreadFactory = new ThreadFactory() {

            private AtomicInteger mCount = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                // Numbers start at 1, giving LoadingTask #1, #2 and so on, and the atomic counter
                // keeps them unique across threads.
                return new Thread(r, StringBuilderUtils
                                .newBuilder("LoadingTask #")
                                .append(
                                        mCount.getAndIncrement())
                                .toString());
            }
        };
        // Core and maximum size are both 3 with an unbounded queue, so three tasks run at once and
        // the rest wait.
        sThreadPoolExecutor = new ThreadPoolExecutor(3, 3, 3L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), sThreadFactory);
    }

    public static ThreadPoolExecutor getExecutor() {
        return sThreadPoolExecutor;
    }
}
