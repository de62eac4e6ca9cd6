/*
 * Kotlin function reference to SemaphoreSupport.createSegment. Its invoke takes a segment id and
 * the previous segment and returns a new SemaphoreSegment linked to that segment, with 0 as the
 * third argument.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends FunctionReferenceImpl implements Function2 {
    public static final SemaphoreSegmentFactory SEGMENT_CREATOR = new SemaphoreSegmentFactory(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The id arrives boxed as any Number and is read as a long.
        long id = ((Number) p1).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) p2;
        int segmentSize = SemaphoreSupport.segmentSize;
        return new SemaphoreSegment(id, previous, 0);
    }
}
