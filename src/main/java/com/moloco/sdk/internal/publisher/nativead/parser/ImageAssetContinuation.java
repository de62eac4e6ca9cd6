/*
 * Holds the suspended state of NativeAdParser.loadImage between resumptions: the image asset being
 * handled, the resumed result and the step label.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import kotlin.coroutines.Continuation;
import com.ixvonix.lib.ContinuationImpl;
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel;

public final class ImageAssetContinuation extends ContinuationImpl {
    public NativeAdModel.Asset.Image image;
    public Object result;
    public int label;

    public ImageAssetContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed frame, per the Kotlin coroutine convention, so
        // loadImage re-enters with this object.
        this.label |= Integer.MIN_VALUE;
        return NativeAdParser.loadImage(null, null, this);
    }
}
