/*
 * ThreadFactory that wraps each task in a TaskDispatcher2 given code 10 and this config. It then
 * lets the JDK default factory create the thread and names the thread from the prefix and a
 * running counter.
 */
package com.ixvonix.lib;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadConfig implements ThreadFactory {

   public final int priority;
   public final String namePrefix;
   /**
    * A single default factory shared by all instances; the name set afterwards replaces the
    * default name it assigns.
    */
   public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
   public final AtomicLong threadCount = new AtomicLong();
   public final StrictMode.ThreadPolicy threadPolicy;

   public ThreadConfig(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
      this.namePrefix = namePrefix;
      this.priority = priority;
      this.threadPolicy = threadPolicy;
   }

   @Override
   public final Thread newThread(Runnable task) {
      Thread thread = defaultFactory.newThread(new TaskDispatcher2(10, this, task));
      // getAndIncrement is atomic, so concurrent calls get distinct numbers; numbering starts at
      // 0, for example "IO Thread #0" for the prefix "IO".
      long threadNumber = this.threadCount.getAndIncrement();
      thread.setName(this.namePrefix + " Thread #" + threadNumber);
      return thread;
   }
}
