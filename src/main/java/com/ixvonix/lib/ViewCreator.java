package com.ixvonix.lib;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * Makes the view pools' views ahead of their use on its own thread (worker), taking the requests
 * in order of need.
 */
public final class ViewCreator {
    public final Worker worker = new Worker();

    public ViewCreator() {
        worker.start();
    }

    /**
     * A pool is waiting for a view: its pending request, if any, is moved ahead of all others.
     */
    public void requestView(ViewPool pool) {
        for (ViewLoader loader : worker.requests) {
            if (loader.pool == pool) {
                if (worker.requests.remove(loader)) {
                    worker.requests.offer(new ViewLoader(pool, -1));
                }
                return;
            }
        }
    }

    /** The thread that runs the requests, one at a time. */
    public static final class Worker extends Thread {
        public final PriorityBlockingQueue<ViewLoader> requests = new PriorityBlockingQueue<>();

        Worker() {
            super("ViewPoolThread");
            setDaemon(true);
        }

        @Override
        public void run() {
            while (true) {
                try {
                    requests.take().run();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
