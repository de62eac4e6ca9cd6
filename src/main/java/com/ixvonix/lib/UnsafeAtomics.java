/*
 * Supplies low-level field access for Node and Waiter objects through sun.misc.Unsafe. The static
 * block obtains the Unsafe instance and records the memory offsets of the fields it touches.
 * Waiter links and threads are set with plain stores. Node state, result and waiter fields change
 * only by compare-and-swap through the CasState, CasResult and CasWaiter helpers. The exchange
 * methods build unconditional swaps from those CAS calls by retrying until one succeeds.
 */
package com.ixvonix.lib;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomics extends AtomicsBase {

    /**
     * Each offset names one field: waiter is Node.k, state is Node.j, result is Node.i, thread is
     * Waiter.a and next is Waiter.b. If any of these fields is renamed, class loading fails.
     */
    public static final long waiterOffset;
    public static final long stateOffset;
    public static final long resultOffset;
    public static final long threadOffset;
    public static final long nextOffset;
    public static final Unsafe unsafe;

    static {
        // Falls back to a privileged lookup when direct access is refused
        Unsafe instance;
        try {
            instance = Unsafe.getUnsafe();
        } catch (SecurityException tryReflectionInstead) {
            try {
                instance = (Unsafe) AccessController.doPrivileged(new UnsafeProvider());
            } catch (PrivilegedActionException e) {
                // Only the cause of the privileged failure is wrapped, so the underlying error is
                // what gets reported.
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }

        try {
            waiterOffset = instance.objectFieldOffset
                (Node.class.getDeclaredField("k"));
            stateOffset = instance.objectFieldOffset
                (Node.class.getDeclaredField("j"));
            resultOffset = instance.objectFieldOffset
                (Node.class.getDeclaredField("i"));
            threadOffset = instance.objectFieldOffset
                (Waiter.class.getDeclaredField("a"));
            nextOffset = instance.objectFieldOffset
                (Waiter.class.getDeclaredField("b"));
            // The instance is published only after every offset has resolved, so either all the
            // static fields are set or the class fails to initialize.
            unsafe = instance;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setNext(Waiter node, Waiter newNext) {
        // putObject is a plain, non-volatile store that gives no ordering against other threads by
        // itself.
        unsafe.putObject(node, nextOffset, newNext);
    }

    @Override
    public final void setThread(Waiter waiter, Thread newThread) {
        unsafe.putObject(waiter, threadOffset, newThread);
    }

    @Override
    public final boolean casState(Node node, State expected, State newState) {
        return CasState.cas(unsafe, node, stateOffset, expected, newState);
    }

    @Override
    public final boolean casResult(Node node, Object expected, Object newResult) {
        return CasResult.cas(unsafe, node, resultOffset, expected, newResult);
    }

    @Override
    public final boolean casWaiter(Node node, Waiter expected, Waiter newWaiter) {
        return CasWaiter.cas(unsafe, node, waiterOffset, expected, newWaiter);
    }

    // Atomically swaps in the DONE marker and returns the previous state
    @Override
    public final State exchangeState(Node node) {
        State newNode = State.DONE;
        for (;;) {
            State oldNode = node.j;
            // When the state is already DONE the method returns without writing, so repeated calls
            // stay cheap and keep returning DONE.
            if (newNode == oldNode) {
                return oldNode;
            } else if (casState(node, oldNode, newNode)) {
                return oldNode;
            }
        }
    }

    // Atomically swaps in the NONE marker and returns the previous waiter
    @Override
    public final Waiter exchangeWaiter(Node node) {
        Waiter newWaiter = Waiter.NONE;
        for (;;) {
            Waiter oldWaiter = node.k;
            // When the waiter is already NONE it is returned without a CAS. Otherwise the loop
            // retries until this thread's swap wins.
            if (newWaiter == oldWaiter) {
                return oldWaiter;
            } else if (casWaiter(node, oldWaiter, newWaiter)) {
                return oldWaiter;
            }
        }
    }
}
