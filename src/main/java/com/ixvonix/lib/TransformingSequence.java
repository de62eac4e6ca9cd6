/*
 * Sequence wrapper that stores a source ViewSlot and two functions; nothing is transformed at
 * construction, and each iterator call returns a new TransformingIterator over this object.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class TransformingSequence
        implements ViewSlot 
{
    public final ViewSlot sequence;
    public final Function1 transformer;
    public final Function1 secondaryTransformer;

    public TransformingSequence(ViewSlot viewSlot, Function1 channel, Function1 channel2) {
        // Only sequence and transformer are null-checked; secondaryTransformer may be null.
        Intrinsics.checkNotNullParameter(viewSlot, "sequence");
        Intrinsics.checkNotNullParameter(channel, "transformer");
        this.sequence = viewSlot;
        this.transformer = channel;
        this.secondaryTransformer = channel2;
    }

    @Override
    public final Iterator iterator() 
    {
        return new TransformingIterator(this);
    }
}
