/*
 * Base for the success, failure and cancelled result types: it exposes the wrapped value in one
 * way and serializes through the shared JsonResultCodec.
 */
package com.ixvonix.lib;

import org.json.JSONObject;

public abstract class JsonResultBase implements JsonSerializable {

    public Integer cachedId;

    /**
     * Returns the value field of whichever of SuccessResult, FailureResult or CancelledResult this
     * is. Any other subclass falls through to the throw, so a new subclass needs its own branch
     * here.
     */
    public final Object getValue() {
        JsonResultBase jsonResult = this;

        if (jsonResult instanceof SuccessResult) {
            return ((SuccessResult) jsonResult).value;
        }
        if (jsonResult instanceof FailureResult) {
            return ((FailureResult) jsonResult).value;
        }
        if (!(jsonResult instanceof CancelledResult)) {
            throw new com.facebook.bolts.h();
        }

        return ((CancelledResult) jsonResult).value;
    }

    @Override
    public final JSONObject toJson() {
        JsonResultCodec resultCodec = (JsonResultCodec) AppContainer.shared.resultCodecLazy.getValue();

        ContextHolder contextHolder = AppContainer.contextHolder;

        JsonResultBase jsonResultBase = this;
        JsonResultCodec codec = resultCodec;

        return codec.encode(contextHolder, jsonResultBase);
    }
}
