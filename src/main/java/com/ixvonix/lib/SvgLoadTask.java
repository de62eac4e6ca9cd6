/*
 * Coroutine body that runs a prepared HTTP call and decodes the response bytes into a
 * PictureDrawable with the loader's decoder. On success it caches the drawable by URL. create
 * makes a fresh task bound to the given scope, and invoke runs it at once with Unit. invokeSuspend
 * returns without suspending. A thrown error, a missing body or a failed decode all yield null, so
 * only a decoded drawable is cached and returned.
 */
package com.ixvonix.lib;

import android.graphics.drawable.PictureDrawable;

import java.io.ByteArrayInputStream;

import okhttp3.Call;
import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class SvgLoadTask extends SuspendLambda implements BinaryFunction {
    public final SvgLoader loader;
    public final String url;
    public final Call call;
    public Object scope;

    public SvgLoadTask(SvgLoader svgLoader, String url, Call call, Continuation completion) {
        // Arity 2 matches invoke's receiver and completion parameters.
        super(2, completion);
        this.loader = svgLoader;
        this.url = url;
        this.call = call;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String url = this.url;
        Call call = this.call;
        SvgLoadTask svgLoadTask = new SvgLoadTask(this.loader, url, call, completion);
        svgLoadTask.scope = value;
        return svgLoadTask;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SvgLoadTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Call call = this.call;
        try {
            // execute blocks the running thread until the response arrives. A response with no
            // body gives null bytes.
            ResponseBody body = call.execute().body();
            result = body != null ? body.bytes() : null;
        } catch (Throwable error) {
            // Errors from executing the call or reading the body are captured rather than thrown,
            // and are then handled like an empty body.
            result = FlowUtils.createFailure(error);
        }
        if (result instanceof Failure) {
            result = null;
        }
        byte[] bytes = (byte[]) result;
        if (bytes == null) {
            return null;
        }
        PictureDrawable drawable = this.loader.decoder.decode(new ByteArrayInputStream(bytes));
        if (drawable == null) {
            return null;
        }
        NodeRegistry nodeRegistry = this.loader.registry;
        nodeRegistry.getClass();
        String url = this.url;
        Checks.checkNotNull(url, "imageUrl");
        // The drawable is stored under its URL only after a successful decode.
        nodeRegistry.cache.put(url, drawable);
        return drawable;
    }
}
