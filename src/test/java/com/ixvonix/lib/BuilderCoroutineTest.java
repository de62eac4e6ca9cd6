/*
 * Drives a BuilderCoroutine by hand through Java's view of Kotlin continuations. A recording
 * completion stands in for the caller, and each block is a lambda that receives a receiver and the
 * coroutine itself. The first resumeWith either starts the block or passes a failed start straight
 * on. What the block returns decides whether the completion is resumed now or only after a later
 * resumeWith.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineName;

public class BuilderCoroutineTest {
    /**
     * The same context is given to the coroutine and reported by Completion, so the coroutine and
     * its caller agree on it.
     */
    private static final CoroutineContext CONTEXT = new CoroutineName("builder");

    /** Records what the coroutine's completion is resumed with. */
    static final class Completion implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return CONTEXT;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void aSuspendedBlockCompletesWithTheValueItIsResumedWith() {
        Completion completion = new Completion();
        List<Continuation<?>> suspended = new ArrayList<>();
        BuilderCoroutine<Object> coroutine = new BuilderCoroutine<>(completion, CONTEXT, (receiver, self) -> {
            suspended.add(self);
            // Returning the suspension marker tells the coroutine the block has not finished, so
            // the completion must not be resumed yet.
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }, completion);

        // Resuming with Unit starts the block. The assertions then show that nothing completed and
        // that the block was handed the coroutine itself as its continuation.
        coroutine.resumeWith(kotlin.Unit.INSTANCE);
        assertTrue(completion.results.isEmpty());
        assertSame(coroutine, suspended.get(0));

        // The value given to this second resume becomes the coroutine's result and is passed to
        // the completion unchanged.
        coroutine.resumeWith("painted");
        assertEquals(List.of("painted"), completion.results);
    }

    @Test
    public void aFailedStartReachesTheCompletionWithoutRunningTheBlock() {
        Completion completion = new Completion();
        boolean[] ran = {false};
        BuilderCoroutine<Object> coroutine = new BuilderCoroutine<>(completion, CONTEXT, (receiver, self) -> {
            ran[0] = true;
            return "never";
        }, completion);
        IllegalStateException failure = new IllegalStateException("cancelled");

        // A failed Result given as the start skips the block. The failure wrapper goes to the
        // completion instead.
        coroutine.resumeWith(ResultKt.createFailure(failure));

        assertFalse(ran[0]);
        // Kotlin boxes a failure as Result.Failure, so the test casts to it to reach the exception
        // and checks that it is the same instance.
        assertSame(failure, ((Result.Failure) completion.results.get(0)).exception);
    }
}
