/*
 * Holds the suspended state of NativeAdParser.load between resumptions: the saved timeout, state
 * object and asset list, plus the resumed result and the step label.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import kotlin.coroutines.Continuation;
import com.ixvonix.lib.ContinuationImpl;

import java.util.List;

public final class AssetsContinuation extends ContinuationImpl {
    public long timeout;
    public Object state;
    public List assets;
    public Object result;
    public int label;

    public AssetsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed frame, following the standard Kotlin
        // coroutine convention, before re-entering load with this object.
        this.label |= Integer.MIN_VALUE;
        return NativeAdParser.load(null, null, 0L, this);
    }
}
