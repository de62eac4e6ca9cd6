// Stand-in for Play services' com.google.android.gms.tasks.Tasks (play-services-tasks, not served here).
package com.google.android.gms.tasks;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskImpl<T> t = new TaskImpl<>();
        t.trySetResult(result);
        return t;
    }

    public static <T> Task<T> forException(Exception e) {
        TaskImpl<T> t = new TaskImpl<>();
        t.trySetException(e);
        return t;
    }

    public static <T> Task<T> call(Callable<T> callable) {
        return call(TaskImpl.MAIN, callable);
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskImpl<T> t = new TaskImpl<>();
        executor.execute(() -> {
            try {
                t.trySetResult(callable.call());
            } catch (Exception e) {
                t.trySetException(e);
            }
        });
        return t;
    }

    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return whenAllComplete(Arrays.asList(tasks));
    }

    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> tasks) {
        List<Task<?>> all = new ArrayList<>(tasks);
        TaskImpl<List<Task<?>>> t = new TaskImpl<>();
        if (all.isEmpty()) {
            t.trySetResult(all);
            return t;
        }
        AtomicInteger left = new AtomicInteger(all.size());
        for (Task<?> each : all) {
            each.addOnCompleteListener(Runnable::run, done -> {
                if (left.decrementAndGet() == 0) t.trySetResult(all);
            });
        }
        return t;
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        return whenAll(Arrays.asList(tasks));
    }

    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        TaskImpl<Void> t = new TaskImpl<>();
        whenAllComplete(tasks).addOnCompleteListener(Runnable::run, done -> {
            for (Task<?> each : done.getResult()) {
                // Play services fails whenAll if any task failed, ahead of any cancel, with an
                // ExecutionException that counts the failures; this stub stops at the first
                // canceled or failed task in list order and passes on that task's own exception.
                if (each.isCanceled()) {
                    t.trySetCanceled();
                    return;
                }
                if (!each.isSuccessful()) {
                    t.trySetException(each.getException());
                    return;
                }
            }
            t.trySetResult(null);
        });
        return t;
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("Must not be called on the main application thread");
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, t -> latch.countDown());
        latch.await();
        return result(task);
    }

    public static <T> T await(Task<T> task, long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("Must not be called on the main application thread");
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, t -> latch.countDown());
        if (!latch.await(timeout, unit)) throw new TimeoutException("Timed out waiting for Task");
        return result(task);
    }

    private static <T> T result(Task<T> task) throws ExecutionException {
        if (task.isSuccessful()) return task.getResult();
        if (task.isCanceled()) throw new java.util.concurrent.CancellationException("Task is already canceled");
        throw new ExecutionException(task.getException());
    }
}
