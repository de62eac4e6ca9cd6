/*
 * Creates one shared pool of three worker threads when the class is loaded. The pool has an
 * unbounded queue, so extra tasks wait in line instead of being rejected.
 */
package com.ixvonix.lib;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BackgroundExecutor {
   public static final ThreadPoolExecutor executor;

   static {
      BackgroundThreadFactory threadFactory = new BackgroundThreadFactory(0);
      // The factory's counter is set to start at 1 before the pool can create any thread.
      threadFactory.counter = new AtomicInteger(1);
      executor = new ThreadPoolExecutor(3, 3, 3L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
   }
}
