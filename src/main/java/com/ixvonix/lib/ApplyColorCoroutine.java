/*
 * A coroutine body written as a Kotlin SuspendLambda that hands a rendered section back to its
 * listener. create copies the captured marker and result onto a new continuation, invoke runs that
 * copy, and invokeSuspend posts the listener's onRendered(true, section) to the main looper. A
 * null marker makes the body do nothing.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A rendered section's result in developer test mode (AdRotator.onSuccess): launched on the global
 * scope, it hands the section to the render listener on the main thread.
 */
public final class ApplyColorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Marker marker;
    public final SectionResult result;

    public ApplyColorCoroutine(Marker marker, SectionResult result, Continuation continuation) {
        super(2, continuation);
        this.marker = marker;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplyColorCoroutine(this.marker, this.result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyColorCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A resumption that carries a failure is rethrown here, before any callback is posted.
        kotlin.ResultKt.throwOnFailure(value);
        final Marker listener = this.marker;
        if (listener != null) {
            // The section is read now, on the coroutine's thread, and captured, so the posted
            // runnable does not read result later.
            final Section section = this.result.section;
            // onRendered is posted rather than called, so it runs on the main thread whichever
            // dispatcher ran this coroutine.
            new Handler(Looper.getMainLooper()).post(() -> ((SectionRenderListener) listener).onRendered(true, section));
        }
        return Unit.INSTANCE;
    }
}
