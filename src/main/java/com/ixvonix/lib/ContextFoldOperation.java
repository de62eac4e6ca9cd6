/*
 * A two-argument fold step over coroutine context elements, where the constructor's kind picks the
 * operation. The operations render a context as a comma-separated string, rebuild a context with
 * the continuation interceptor held outside the other elements, count elements, pick or collect
 * ChannelConsumer elements, or combine contexts with plus. Each call gets the running accumulator
 * and one element and returns the next accumulator, so one instance can serve as the step of a
 * fold over all of a context's elements.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public final class ContextFoldOperation implements Function22 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 8 takes the default collecting
     * branch.
     */
    public final int kind;

    public ContextFoldOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        switch (this.kind) {
            case 0: {
                String text = (String) acc;
                CoroutineContext.Element holder = (CoroutineContext.Element) element;
                Intrinsics.checkNotNullParameter(text, "acc");
                Intrinsics.checkNotNullParameter(holder, "element");
                // An empty accumulator marks the first element, so no leading separator appears:
                // "" with A gives "A", then "A" with B gives "A, B".
                return text.length() == 0 ? holder.toString() : text + ", " + holder;
            }
            case 1: {
                CoroutineContext context = (CoroutineContext) acc;
                CoroutineContext.Element holder = (CoroutineContext.Element) element;
                CoroutineContext result = holder;
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                // Removing the element's key first means a new element replaces any older one with
                // the same key instead of sitting beside it.
                CoroutineContext remaining = context.minusKey(holder.getKey());
                kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                // If nothing else is left, the element alone is the result.
                if (remaining != empty) {
                    // keep the continuation interceptor as the outermost element
                    CoroutineContext.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                    DeclaredMarker continuationInterceptor = (DeclaredMarker) remaining.get(interceptorKey);
                    if (continuationInterceptor == null) {
                        result = new ContextPair(holder, remaining);
                    } else {
                        CoroutineContext rest = remaining.minusKey(interceptorKey);
                        // When the interceptor was the only other element, the result is a pair of
                        // just the interceptor and the element.
                        if (rest == empty) {
                            result = new ContextPair(continuationInterceptor, result);
                        } else {
                            result = new ContextPair(continuationInterceptor, new ContextPair(holder, rest));
                        }
                    }
                }
                return result;
            }
            // Ignores the element and passes the accumulator through unchanged.
            case 2: {
                Boolean flag = (Boolean) acc;
                return flag;
            }
            // Kinds 3 and 4 behave the same: each adds the element to the accumulated context.
            case 3:
                return ((CoroutineContext) acc).plus((CoroutineContext.Element) element);
            case 4:
                return ((CoroutineContext) acc).plus((CoroutineContext.Element) element);
            // Returns whether the accumulator and the element are equal, with null on either side
            // allowed.
            case 5:
                return Intrinsics.areEqual(acc, element);
            // Counts elements: each step adds one, whatever the element is.
            case 6: {
                int count = (Integer) acc;
                return count + 1;
            }
            case 7: {
                CoroutineContext.Element holder = (CoroutineContext.Element) element;
                // Only ChannelConsumer elements change the accumulator; all others leave it as it
                // is.
                if (holder instanceof ChannelConsumer) {
                    Integer boxedCount = acc instanceof Integer ? (Integer) acc : null;
                    // A non-Integer accumulator counts as 1, so it becomes 2. An accumulator of 0
                    // is replaced by the element itself, and any other count n becomes n + 1, for
                    // example 2 becomes 3.
                    int count = boxedCount != null ? boxedCount : 1;
                    return count == 0 ? holder : Integer.valueOf(count + 1);
                }
                return acc;
            }
            case 8: {
                ChannelConsumer interceptor = (ChannelConsumer) acc;
                CoroutineContext.Element holder = (CoroutineContext.Element) element;
                // Keeps the first ChannelConsumer met; once the accumulator is non-null, later
                // elements are ignored.
                if (interceptor == null) {
                    interceptor = holder instanceof ChannelConsumer ? (ChannelConsumer) holder : null;
                }
                return interceptor;
            }
            // For each ChannelConsumer, stores its collected value and the handler at the same
            // index of two parallel arrays, then advances size. Both arrays must have room for
            // every such element.
            default: {
                ArgumentBuffer collector = (ArgumentBuffer) acc;
                CoroutineContext.Element elem = (CoroutineContext.Element) element;
                if (elem instanceof ChannelConsumer) {
                    ChannelConsumer handler = (ChannelConsumer) elem;
                    Object value = handler.collect(collector.context);
                    int index = collector.size;
                    collector.values[index] = value;
                    collector.size = index + 1;
                    collector.handles[index] = handler;
                }
                return collector;
            }
        }
    }
}
