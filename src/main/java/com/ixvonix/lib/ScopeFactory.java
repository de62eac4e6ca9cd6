/*
 * Static wrappers over kotlinx.coroutines factories: scopes from a given context, plain jobs and
 * supervisor jobs, each job made without a parent.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** Coroutine scopes and jobs for work that is not tied to a screen. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Same as create; CoroutineScope adds a Job when the context lacks one.
     */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return create(context);
    }

    public static Job newJob() {
        return JobKt.Job(null);
    }

    /**
     * A failing child of this job doesn't cancel its siblings or the job.
     */
    public static Job supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
