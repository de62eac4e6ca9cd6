/*
 * Checks that JoinJobs, run under Coroutines.runBlocking, returns only once both of the jobs it is
 * given have completed.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class JoinJobsTest {
    /** The painter's encrypted-content step goes on only after both of its jobs have ended. */
    @Test
    public void endsOnlyWhenBothJobsHaveEnded() throws Exception {
        // Job(null) creates a job with no parent, so only the explicit complete calls end it.
        CompletableJob first = JobKt.Job(null);
        CompletableJob second = JobKt.Job(null);
        CountDownLatch joined = new CountDownLatch(1);
        // runBlocking blocks the waiter thread, leaving the test thread free to complete the jobs.
        Thread waiter = new Thread(() -> {
            try {
                Coroutines.runBlocking(new JoinJobs(first, second, null));
                joined.countDown();
            } catch (InterruptedException ignored) {
            }
        });
        waiter.start();
        second.complete();
        // Completing only the second job must leave the waiter blocked, so the 200 ms wait has to
        // time out.
        assertTrue(!joined.await(200, TimeUnit.MILLISECONDS));
        first.complete();
        // With both jobs complete, the waiter must finish within the 5 s limit.
        assertTrue(joined.await(5, TimeUnit.SECONDS));
    }
}
