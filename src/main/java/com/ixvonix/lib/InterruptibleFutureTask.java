/*
 * A future that runs a Callable through a TaskRunner held in a volatile field. run executes the
 * runner if it is still set and then clears the field, so a later run does nothing. A cancellation
 * that asks for interruption lets one thread interrupt the running worker.
 */
package com.ixvonix.lib;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class InterruptibleFutureTask extends AbstractTaskFuture implements RunnableFuture, SerialMarker {
public volatile TaskRunner task;

public InterruptibleFutureTask(Callable callable) {
this.task = new TaskRunner(this, callable);
}

@Override
public final void interruptTask() {
TaskRunner runner = this.task;
Object obj = this.value;
boolean interrupted = (obj instanceof CancellationState) && ((CancellationState) obj).wasInterrupted;
// Acts only when the stored result is a cancellation that asked for interruption and the runner is
// still set. The compare-and-set that swaps in an OwnedRunnable owned by this thread lets only one
// caller interrupt; afterwards the reference becomes DONE and, if the worker had parked meanwhile,
// it is unparked.
if (interrupted && runner != null) {
MarkerRunnable parked = TaskRunner.PARKED;
MarkerRunnable done = TaskRunner.DONE;
Runnable runnable = (Runnable) runner.get();
if (runnable instanceof Thread) {
OwnedRunnable ownedRunnable = new OwnedRunnable(runner);
OwnedRunnable.setOwner(ownedRunnable, Thread.currentThread());
if (runner.compareAndSet(runnable, ownedRunnable)) {
try {
((Thread) runnable).interrupt();
} finally {
if (((Runnable) runner.getAndSet(done)) == parked) {
LockSupport.unpark((Thread) runnable);
}
}
}
}
}
this.task = null;
}

@Override
public final boolean isCancelled() {
return this.value instanceof CancellationState;
}

@Override
public final String pendingToString() {
TaskRunner runner = this.task;
if (runner == null) {
return super.pendingToString();
}
return "task=[" + runner + "]";
}

@Override
public final void run() {
TaskRunner runner = this.task;
if (runner != null) {
runner.run();
}
this.task = null;
}
}
