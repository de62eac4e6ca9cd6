/*
 * Pool of prebuilt views fed through the ViewCreator's worker request queue: the constructor
 * queues one load request per slot, acquire takes a ready view or waits briefly for one before
 * using the fallback provider and then asks for a refill, and timings are added to the shared
 * metrics when a sink is given. available counts views ready or requested, and poolSize is the
 * target for that count.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.view.View;

import androidx.collection.ArrayMap;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPool implements ViewProvider {
    public final boolean wasNonEmpty;
    public final String name;
    public final ViewProvider fallback;
    public final AtomicBoolean initialized;
    public final MetricsSink metricsHolder;
    public final LinkedBlockingQueue queue;
    public volatile int poolSize;
    public final AtomicInteger available;
    public final ViewCreator viewCreator;

    public ViewPool(String name, MetricsSink metricsHolder, ViewPoolConfig viewPoolConfig, ViewProvider fallback, ViewCreator viewCreator, int size) {
        Intrinsics.checkNotNullParameter(viewCreator, "viewCreator");
        this.name = name;
        this.metricsHolder = metricsHolder;
        this.fallback = fallback;
        this.viewCreator = viewCreator;
        this.queue = new LinkedBlockingQueue<>();
        // available starts at size because each slot gets a load request queued just below.
        this.available = new AtomicInteger(size);
        this.initialized = new AtomicBoolean(false);
        this.wasNonEmpty = !this.queue.isEmpty();
        this.poolSize = size;
        for (int index = 0; index < size; index++) {
            ViewCreator creator = this.viewCreator;
            creator.worker.requests.offer(new ViewLoader(this, 0));
        }
    }

    @Override
    public final View acquire() {
        long pollStart = System.nanoTime();
        Object obj = this.queue.poll();
        long pollTime = System.nanoTime() - pollStart;
        if (obj == null) {
            long createStart = System.nanoTime();
            ViewProvider viewSupplier = this.fallback;
            try {
                this.viewCreator.requestView(this);
                // After asking the creator for a view directly, acquire waits at most 16 ms for it
                // to land in the queue before falling back.
                View view = (View) this.queue.poll(16L, TimeUnit.MILLISECONDS);
                if (view != null) {
                    this.available.decrementAndGet();
                } else {
                    // A view from the fallback never came from the queue, so available is not
                    // decremented for it.
                    view = viewSupplier.acquire();
                }
                obj = view;
            } catch (InterruptedException e) {
                // The interrupt flag is restored so callers can still see it, and the fallback
                // provides the view.
                Thread.currentThread().interrupt();
                obj = viewSupplier.acquire();
            }
            long createTime = System.nanoTime() - createStart;
            MetricsSink metricsSink = this.metricsHolder;
            if (metricsSink != null) {
                String poolName = this.name;
                // Updates to total and the per-pool entry happen under the stats lock, so the pair
                // stays consistent with other holders of that lock.
                synchronized ((ViewPoolStats) metricsSink.stats) {
                    ViewPoolStats stats = (ViewPoolStats) metricsSink.stats;
                    TimingStat total = (TimingStat) stats.total;
                    total.nanos += createTime;
                    total.count++;
                    ArrayMap perPool = (ArrayMap) stats.perPool;
                    Object entry = perPool.get(poolName);
                    // Each pool name gets its own TimingStat, created on that pool's first miss.
                    if (entry == null) {
                        entry = new TimingStat();
                        perPool.put(poolName, entry);
                    }
                    TimingStat poolStat = (TimingStat) entry;
                    poolStat.nanos += createTime;
                    poolStat.count++;
                    ((StatsReporter) metricsSink.reporter).scheduleReport((Handler) metricsSink.handler);
                }
            }
            this.queue.size();
        } else {
            // A queue hit only records the poll time in total; the per-pool entry is updated only
            // on a miss.
            this.available.decrementAndGet();
            MetricsSink metricsSink = this.metricsHolder;
            if (metricsSink != null) {
                synchronized ((ViewPoolStats) metricsSink.stats) {
                    TimingStat total = (TimingStat) ((ViewPoolStats) metricsSink.stats).total;
                    total.nanos += pollTime;
                    total.count++;
                    ((StatsReporter) metricsSink.reporter).scheduleReport((Handler) metricsSink.handler);
                }
            }
            this.queue.size();
        }
        // Example: with size 3, a queue hit drops available to 2, so one load is requested and
        // available returns to 3; a miss served by the fallback leaves it at 3 and requests
        // nothing.
        if (this.poolSize > this.available.get()) {
            long refillStart = System.nanoTime();
            int size = this.queue.size();
            ViewCreator creator = this.viewCreator;
            // The new load request is given the current queue size.
            creator.worker.requests.offer(new ViewLoader(this, size));
            this.available.incrementAndGet();
            long refillTime = System.nanoTime() - refillStart;
            MetricsSink metricsSink = this.metricsHolder;
            if (metricsSink != null) {
                // Refill time is added to total nanos without raising its count, and refills of a
                // millisecond or more also go to the slow stat.
                ViewPoolStats stats = (ViewPoolStats) metricsSink.stats;
                ((TimingStat) stats.total).nanos += refillTime;
                // Requests taking a millisecond or more are also counted as slow.
                if (refillTime >= 1000000L) {
                    TimingStat slow = (TimingStat) stats.slow;
                    slow.nanos += refillTime;
                    slow.count++;
                }
                Handler handler = (Handler) metricsSink.handler;
                ((StatsReporter) metricsSink.reporter).scheduleReport(handler);
            }
        }
        return (View) obj;
    }
}
