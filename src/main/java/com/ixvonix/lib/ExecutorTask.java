/*
 * Wraps an executor in a Runnable that, when run, hands it to one of four static methods chosen by
 * taskType. Values 0, 1 and 2 each select a fixed method, and any other value falls through to the
 * default one.
 */
package com.ixvonix.lib;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ExecutorTask implements Runnable {
   public final int taskType;
   public final VungleThreadPoolExecutor executor;

   public ExecutorTask(VungleThreadPoolExecutor executor, int taskType) {
      this.taskType = taskType;
      this.executor = executor;
   }

   /**
    * Each case returns right after its call, so exactly one method runs per run().
    */
   @Override
   public final void run() {
      switch (this.taskType) {
         case 0:
            AnalyticsClient.a(this.executor);
            return;
         case 1:
            VungleThreadPoolExecutor.c(this.executor);
            return;
         case 2:
            VungleThreadPoolExecutor.b(this.executor);
            return;
         default:
            VungleThreadPoolExecutor.a(this.executor);
      }
   }
}
