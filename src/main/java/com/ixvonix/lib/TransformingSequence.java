package com.ixvonix.lib;

import java.util.Iterator;

/**
 * Sequence whose iterator applies the transformers to each element of the wrapped sequence,
 * lazily.
 */
public final class TransformingSequence
        implements ViewSlot 
{
    public final ViewSlot sequence;
    public final Channel transformer;
    /**
     * Not null-checked, unlike the other two arguments, so the iterator must tolerate null here.
     */
    public final Channel secondaryTransformer;

    public TransformingSequence(ViewSlot viewSlot, Channel channel, Channel channel2) {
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
