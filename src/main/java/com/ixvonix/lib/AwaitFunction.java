/*
 * Singleton three-argument function that unwraps an awaited result. The third argument is returned
 * as it is, unless it is a CompletedExceptionally, in which case its cause is thrown instead. The
 * first argument must be a Job, and the second plays no part in the result.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function3;

public final class AwaitFunction extends FunctionRefBase implements Function3 {
    public static final AwaitFunction INSTANCE = new AwaitFunction(3, Job.class, "onAwaitInternalProcessResFunc",
            "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public AwaitFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // com.ixvonix.lib.TriFunction
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        try {
            Job job = (Job) obj;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Job.STATE;
            // A null first argument throws NullPointerException here, and an argument that is not
            // a Job throws ClassCastException one line earlier.
            job.getClass();
            if (obj2 instanceof CompletedExceptionally) {
                throw ((CompletedExceptionally) obj2).cause;
            }
            return obj2;
        } catch (Throwable th) {
            // Type erasure in rethrow lets checked throwables, including the stored cause, leave
            // invoke unwrapped and undeclared.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
