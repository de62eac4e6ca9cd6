/*
 * Holds the suspended state of NativeAdParser.loadVideo between resumptions: the video asset, a
 * VastAd model, the timeout, the resumed result and the step label.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import kotlin.coroutines.Continuation;
import com.ixvonix.lib.ContinuationImpl;
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAd;

public final class VideoAssetContinuation extends ContinuationImpl {
    public NativeAdModel.Asset.Video video;
    public VastAd vastModel;
    public long timeout;
    public Object result;
    public int label;

    public VideoAssetContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed frame, per the Kotlin coroutine convention, and the
        // call re-enters loadVideo with this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return NativeAdParser.loadVideo(null, null, 0L, this);
    }
}
