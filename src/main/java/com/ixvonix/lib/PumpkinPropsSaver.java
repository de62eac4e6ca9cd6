/*
 * Coroutine body that stores a long count under the key prefPumpkinPropsCount. Below API level 26
 * it writes through PrefsCache. From API 26 up it writes straight to the application's misc_prefs
 * SharedPreferences with apply, which saves in the background. invoke runs the body and returns
 * Unit.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PumpkinPropsSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final long count;

    public PumpkinPropsSaver(Context context, long l, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        count = l;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PumpkinPropsSaver(context, count, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        PumpkinPropsSaver saver = (PumpkinPropsSaver) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded; invokeSuspend returns Unit in every case anyway.
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowUtils.throwOnFailure(obj);
        Context context = this.context;
        int sdkInt = Build.VERSION.SDK_INT;
        long count = this.count;
        if (sdkInt < 26) {
            PrefsCache.putLong("prefPumpkinPropsCount", count);
        } else {
            // The application context is used, so the preferences do not depend on the caller's
            // context. Mode 0 is MODE_PRIVATE.
            SharedPreferences prefs = context
                    .getApplicationContext()
                    .getSharedPreferences("misc_prefs", 0);

            Intrinsics.i(prefs, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = prefs.edit();
             editor.putLong("prefPumpkinPropsCount", count);
            editor.apply();
        }
        return Unit.INSTANCE;
    }
}
