package com.ixvonix.lib;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An SDK's scheduler of request work on its own executor (ServiceFactory2 kind 0 submits a Job to
 * it); nothing in the tree makes one.
 */
public final class RequestScheduler {
    public final ExecutorService executor;

    public RequestScheduler(ExecutorService executor) {
        this.executor = executor;
    }

    /** One request's work run on the scheduler's executor; the future gives its result. */
    public static final class Job implements Callable<Object> {
        public final RequestScheduler scheduler;
        public final TaskRequest request;

        public Job(RequestScheduler scheduler, TaskRequest request) {
            this.scheduler = scheduler;
            this.request = request;
        }

        @Override
        public Object call() {
            return request.execute();
        }
    }
}
