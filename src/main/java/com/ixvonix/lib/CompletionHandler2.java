/*
 * Completion callback for a CancellableJob, with behaviour picked by mode: mode 0 reports
 * completion to the job whatever argument arrives, and any other mode cancels the job when handed
 * a non-null Throwable.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionHandler2 extends KotlinLambda implements Function1 {

    public final int mode;

    public final CancellableJob job;

    public CompletionHandler2(CancellableJob job, int i) {
        super(1);
        this.mode = i;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        if (i == 0) {
            this.job.handleCompletion();
            return Unit.INSTANCE;
        } else {
            // A null cause leaves the job alone; otherwise only the cause's message is carried
            // into the new CancellationException, not the Throwable itself.
            Throwable th = (Throwable) obj;
            if (th != null) {
                CancellationException cancellation = new CancellationException(th.getMessage());
                this.job.cancel(cancellation);
            }
            return Unit.INSTANCE;
        }
    }
}
