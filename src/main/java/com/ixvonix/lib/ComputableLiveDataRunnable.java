/*
 * Holds the two tasks a ComputableLiveData posts, chosen by id. Id 0 is the refresh pass, which
 * recomputes while the stale flag is set and publishes the last result. Any other id is the
 * invalidation, which sets the stale flag and schedules the refresh. Both work through the
 * AtomicBoolean in field b, which the invalidation sets and the refresh clears. The AtomicBoolean
 * in field c is taken by compareAndSet, so only one refresh computes at a time.
 */
package com.ixvonix.lib;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.ComputableLiveData;
import androidx.paging.PagedList;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ComputableLiveDataRunnable implements Runnable {

    public final int id;
    public final ComputableLiveData computableLiveData;

    public ComputableLiveDataRunnable(ComputableLiveData computableLiveData, int id) {
        this.id = id;
        this.computableLiveData = computableLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ComputableLiveData computableLiveData = this.computableLiveData;
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(computableLiveData, "this$0");
                boolean computed;
                AtomicBoolean invalid;
                // If another thread holds the compute flag, started is false, computed stays false
                // and the loop exits, leaving that thread to handle the stale flag. The outer
                // retry covers an invalidation that arrives after the inner loop ends but before
                // the compute flag is released; without it, that invalidation would be lost.
                do {
                    AtomicBoolean computing = computableLiveData.c;
                    computed = false;
                    boolean started = computing.compareAndSet(false, true);
                    invalid = computableLiveData.b;
                    if (started) {
                        PagedList pagedList = null;
                        try {
                            // Several invalidations collapse into one publish: each time the flag
                            // is found set it is cleared and a() runs again, and only the final
                            // result is passed to j.
                            while (invalid.compareAndSet(true, false)) {
                                pagedList = computableLiveData.a();
                                computed = true;
                            }
                            if (computed) {
                                computableLiveData.a.j(pagedList);
                            }
                        } finally {
                            // Releases the compute flag even if a() throws; otherwise no later
                            // refresh could ever start.
                            computing.set(false);
                        }
                    }
                } while (computed && invalid.get());
                return;
            default:
                Intrinsics.checkNotNullParameter(computableLiveData, "this$0");
                boolean hasActiveObservers = computableLiveData.a.c > 0;
                // compareAndSet runs first, so the stale flag is set even when the count in a.c is
                // 0 and nothing is scheduled; the next refresh pass then picks it up.
                if (computableLiveData.b.compareAndSet(false, true) && hasActiveObservers) {
                    ArchTaskExecutor.b().a(computableLiveData.d);
                    return;
                }
                return;
        }
    }
}
