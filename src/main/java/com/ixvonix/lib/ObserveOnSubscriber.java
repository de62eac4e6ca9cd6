/*
 * Relays values, completion and errors from an upstream source to a downstream observer by
 * queueing them and draining the queue inside run on the worker executor. Each signal raises the
 * counter inherited from QueueDisposableBase, and only the call that finds it at zero schedules
 * run, so a single drain runs at a time. run subtracts the count it has handled and loops until
 * the counter reaches zero. The fields done, error and cancelled are shared between the signalling
 * thread and the drain. When the downstream requests fusion through fusionMode, run only signals
 * availability and the downstream polls this object itself.
 */
package com.ixvonix.lib;

public final class ObserveOnSubscriber extends QueueDisposableBase implements ValueObserver, Runnable {
    private static final long serialVersionUID = 6576896619930983584L;
    /**
     * Capacity of the LinkedArrayQueue built when the upstream does not fuse.
     */
    public final int bufferSize;
    public volatile boolean cancelled;
    public volatile boolean done;
    public final ValueObserver downstream;
    public Throwable error;
    public boolean outputFused;
    public ValueQueue queue;
    /**
     * Holds 1 when the upstream fused synchronously, 2 when it fused asynchronously, and 0
     * otherwise. In mode 2 onNext does not offer values, because the upstream is the queue.
     */
    public int sourceMode;
    public Object upstream;
    public final DelayedExecutor worker;

    public ObserveOnSubscriber(ValueObserver valueObserver, DelayedExecutor delayedExecutor, int bufferSize) {
        this.downstream = valueObserver;
        this.worker = delayedExecutor;
        this.bufferSize = bufferSize;
    }

    @Override // com.ixvonix.lib.ValueObserver
    public final void onSubscribe(DisposableHandle disposableHandle) {
        // A second subscription is disposed at once and reported, and the first one stays in
        // place.
        if (this.upstream != null) {
            disposableHandle.dispose();
            RxPlugins.onError(new IllegalStateError("Disposable already set!"));
            return;
        }
        this.upstream = disposableHandle;
        if (disposableHandle instanceof FuseableQueue) {
            FuseableQueue fuseableQueue = (FuseableQueue) disposableHandle;
            int mode = fuseableQueue.fusionMode();
            // In mode 1, done is set before the downstream subscribes and a drain is scheduled at
            // once. run then polls the upstream until it returns null and then completes.
            if (mode == 1) {
                this.sourceMode = mode;
                this.queue = fuseableQueue;
                this.done = true;
                this.downstream.onSubscribe(this);
                if (getAndIncrement() == 0) {
                    this.worker.execute(this);
                    return;
                }
                return;
            }
            if (mode == 2) {
                this.sourceMode = mode;
                this.queue = fuseableQueue;
                this.downstream.onSubscribe(this);
                return;
            }
        }
        // Without fusion, values from onNext are buffered here.
        this.queue = new LinkedArrayQueue(this.bufferSize);
        this.downstream.onSubscribe(this);
    }

    @Override // com.ixvonix.lib.DisposableHandle
    public final boolean isDisposed() {
        return this.cancelled;
    }

    /**
     * z is the done flag and z2 says whether the queue is empty. An error ends the stream as soon
     * as done is seen, even with values still queued, while completion waits for an empty queue.
     * Each terminal path sets cancelled and disposes the worker so nothing more is emitted.
     */
    public final boolean drainTerminated(boolean z, boolean z2, ValueObserver valueObserver) {
        if (this.cancelled) {
            this.queue.clear();
            return true;
        }
        if (z) {
            Throwable th = this.error;
            if (th != null) {
                this.cancelled = true;
                this.queue.clear();
                valueObserver.onError(th);
                this.worker.dispose();
                return true;
            }
            if (z2) {
                this.cancelled = true;
                valueObserver.onComplete();
                this.worker.dispose();
                return true;
            }
        }
        return false;
    }

    @Override // com.ixvonix.lib.ValueQueue
    public final void clear() {
        this.queue.clear();
    }

    @Override // com.ixvonix.lib.FuseableQueue
    public final int fusionMode() {
        // After this returns 2, run takes the fused branch: it sends onNext(null) as a signal and
        // the downstream fetches values through poll.
        this.outputFused = true;
        return 2;
    }

    @Override // com.ixvonix.lib.DisposableHandle
    public final void dispose() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        ((DisposableHandle) this.upstream).dispose();
        this.worker.dispose();
        // If a drain is already running, the counter is non-zero and that drain clears the queue
        // when it sees cancelled. Either way the counter stays raised, so later signals no longer
        // schedule run.
        if (getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    @Override // com.ixvonix.lib.ValueQueue
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override // com.ixvonix.lib.ValueObserver
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        if (getAndIncrement() == 0) {
            this.worker.execute(this);
        }
    }

    @Override // com.ixvonix.lib.ValueObserver
    public final void onError(Throwable th) {
        // A signal after termination is not forwarded downstream; it goes to RxPlugins.onError.
        if (this.done) {
            RxPlugins.onError(th);
            return;
        }
        this.error = th;
        this.done = true;
        if (getAndIncrement() == 0) {
            this.worker.execute(this);
        }
    }

    @Override // com.ixvonix.lib.ValueObserver
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        // An asynchronously fused upstream already holds the value in its own queue, so this call
        // only triggers a drain.
        if (this.sourceMode != 2) {
            this.queue.offer(obj);
        }
        // Example: the first onNext moves the counter from 0 to 1 and schedules run. Two more
        // arriving during the drain raise it to 3 without scheduling, and run loops again after
        // subtracting its 1.
        if (getAndIncrement() == 0) {
            this.worker.execute(this);
        }
    }

    @Override // com.ixvonix.lib.ValueQueue
    public final Object poll() {
        return this.queue.poll();
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.outputFused) {
            int iAddAndGet = 1;
            // An error seen together with done ends the stream without a final signal. Plain
            // completion first sends one more onNext(null) so the downstream can poll the
            // remaining values.
            while (!this.cancelled) {
                boolean z = this.done;
                Throwable th = this.error;
                if (z && th != null) {
                    this.cancelled = true;
                    this.downstream.onError(this.error);
                    this.worker.dispose();
                    return;
                }
                this.downstream.onNext(null);
                if (z) {
                    this.cancelled = true;
                    Throwable th2 = this.error;
                    if (th2 != null) {
                        this.downstream.onError(th2);
                    } else {
                        this.downstream.onComplete();
                    }
                    this.worker.dispose();
                    return;
                }
                // Subtracts the signals handled so far; a non-zero result means more arrived, so
                // the loop repeats.
                iAddAndGet = addAndGet(-iAddAndGet);
                if (iAddAndGet == 0) {
                    return;
                }
            }
            return;
        }
        ValueQueue queue = this.queue;
        ValueObserver valueObserver = this.downstream;
        int iAddAndGet2 = 1;
        // This check runs before each polling pass and again after the counter shows missed
        // signals, so a termination that arrived while the queue emptied is still delivered.
        while (!drainTerminated(this.done, queue.isEmpty(), valueObserver)) {
            while (true) {
                // done is read before poll, so a null from poll with done already set means the
                // stream is finished.
                boolean z2 = this.done;
                Object objPoll;
                boolean z3;
                try {
                    objPoll = queue.poll();
                    z3 = objPoll == null;
                } catch (Throwable th3) {
                    RtlUtils.rethrowFatal(th3);
                    this.cancelled = true;
                    ((DisposableHandle) this.upstream).dispose();
                    queue.clear();
                    valueObserver.onError(th3);
                    this.worker.dispose();
                    return;
                }
                if (drainTerminated(z2, z3, valueObserver)) {
                    return;
                }
                if (z3) {
                    // Trace: with 3 pending signals and iAddAndGet2 at 1, the result is 2, so the
                    // outer loop runs again. The next empty poll subtracts 2 and returns at 0.
                    iAddAndGet2 = addAndGet(-iAddAndGet2);
                    if (iAddAndGet2 == 0) {
                        return;
                    }
                    break;
                }
                valueObserver.onNext(objPoll);
            }
        }
    }
}
