/*
 * Function object that registers a select clause to receive from a HandlerHolder channel. Each
 * pass claims a slot by incrementing the RECEIVERS counter, maps it to a segment and a cell, and
 * lets updateCellReceive decide what happens. On SUSPEND the select is given a cancellation hook
 * on that cell, and on FAILED the loop retries with a new slot. Any other value becomes the
 * select's result, and a holder that is closed for receive sets CHANNEL_CLOSED as the result
 * instead.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RegisterSelectForReceive extends FunctionRefBase implements Function3 {
    public static final RegisterSelectForReceive INSTANCE = new RegisterSelectForReceive(3, HandlerHolder.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object receiver, Object select, Object param) {
        HandlerHolder handlerHolder = (HandlerHolder) receiver;
        SelectInstance selectInstance = (SelectInstance) select;
        AtomicLongFieldUpdater sendersUpdater = HandlerHolder.SENDERS;
        // The loop starts from the holder's current receive segment, and each segment it finds
        // replaces this local one for later passes.
        Segment segment = (Segment) HandlerHolder.RECEIVE_SEGMENT.get(handlerHolder);
        while (true) {
            if (handlerHolder.isClosedForReceive()) {
                ((SelectBuilder) selectInstance).result = ChannelSymbols.CHANNEL_CLOSED;
                break;
            }
            // Each pass takes a fresh slot number, so a retry never reuses a cell. Example: if the
            // segment size were 32, slot 70 would map to segment 70/32 = 2, cell 70%32 = 6.
            long andIncrement = HandlerHolder.RECEIVERS.getAndIncrement(handlerHolder);
            long segmentSize = ChannelSymbols.SEGMENT_SIZE;
            long segmentId = andIncrement / segmentSize;
            int index = (int) (andIncrement % segmentSize);
            if (segment.id != segmentId) {
                // A null segment sends the loop back to claim another slot.
                Segment found = handlerHolder.findSegmentReceive(segmentId, segment);
                if (found == null) {
                    continue;
                }
                segment = found;
            }
            Object result = handlerHolder.updateCellReceive(segment, index, andIncrement, selectInstance);
            if (result == ChannelSymbols.SUSPEND) {
                SelectClause selectClause = selectInstance instanceof SelectClause ? (SelectClause) selectInstance : null;
                if (selectClause != null) {
                    // invokeOnCancellation gets the segment and cell index the select is now
                    // waiting in.
                    selectClause.invokeOnCancellation(segment, index);
                }
            } else if (result == ChannelSymbols.FAILED) {
                // cleanPrev runs only if the senders counter has already passed this slot; in both
                // cases the loop retries.
                if (andIncrement < handlerHolder.getSendersCounter()) {
                    segment.cleanPrev();
                }
                continue;
            } else if (result != ChannelSymbols.SUSPEND_NO_WAITER) {
                // Any other result is a received value: cleanPrev runs on the segment, and the
                // value becomes the select's result.
                segment.cleanPrev();
                ((SelectBuilder) selectInstance).result = result;
            } else {
                // SUSPEND_NO_WAITER is treated as impossible on this path and raises
                // IllegalStateException.
                throw new IllegalStateException("unexpected");
            }
            break;
        }
        // Outcomes are reported only through the select's result field or its cancellation hook;
        // the returned Unit carries nothing.
        return Unit.INSTANCE;
    }

    public RegisterSelectForReceive(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
