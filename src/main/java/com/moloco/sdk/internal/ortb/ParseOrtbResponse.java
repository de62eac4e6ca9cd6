/*
 * Decodes an ad markup string into SeatBids with the JsonHolder's format, then substitutes auction
 * prices through AuctionPriceMacro.applyAuctionPrice, all inside a two-argument suspend lambda.
 * invoke builds a fresh copy through create and runs invokeSuspend at once, and the body completes
 * without suspending. The outcome is returned as an SdkResult rather than thrown.
 */
package com.moloco.sdk.internal.ortb;

import com.ixvonix.lib.ClassLookup;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.ixvonix.lib.FlowUtils;
import com.ixvonix.lib.Function22;
import com.ixvonix.lib.MediaSaver;
import com.ixvonix.lib.StringFormat;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.moloco.sdk.internal.SdkError;
import com.moloco.sdk.internal.SdkResult;
import com.moloco.sdk.internal.SdkSuccess;
import com.moloco.sdk.internal.ortb.model.SeatBids;

public final class ParseOrtbResponse extends SuspendLambda implements Function22 {
    public final JsonHolder this$0;
    public final String $adm;

    public ParseOrtbResponse(JsonHolder jsonHolder, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = jsonHolder;
        this.$adm = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation3) {
        return new ParseOrtbResponse(this.this$0, this.$adm, continuation3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParseOrtbResponse) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SdkResult sdkSuccess;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(obj);
        try {
            StringFormat json = this.this$0.json;
            // The SeatBids serializer is looked up in the format's own serializers module, so
            // registrations made there apply, and price substitution runs only after a successful
            // decode.
            sdkSuccess = new SdkSuccess(AuctionPriceMacro.applyAuctionPrice((SeatBids) json.decodeFromString(this.$adm, MediaSaver.serializer(json.serializersModule, ClassLookup.getOrCreateKotlinClass(SeatBids.class)))));
        } catch (Exception e) {
            // Any Exception from decoding or substitution is wrapped in an SdkError, so callers
            // branch on the result type instead of catching.
            sdkSuccess = new SdkError(e);
        }
        return sdkSuccess;
    }
}
