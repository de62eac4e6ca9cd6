/*
 * A coroutine body that turns value into JSON with Gson and stores it as a string preference under
 * key. It runs once, when invoked with a scope and a completion, and returns Unit.
 */
package com.ixvonix.lib;

import com.google.gson.Gson;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Writes a value as JSON under a preference key, in a coroutine (the check-in's execute records). */
public final class SavePreferenceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final Object value;

    public SavePreferenceTask(String key, Object value, Continuation completion) {
        // Arity 2, because the body takes the scope and the completion.
        super(2, completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new SavePreferenceTask(key, value, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SavePreferenceTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resumption before anything is written.
        ResultKt.throwOnFailure(result);
        // A null value is written as the JSON text null.
        Prefs.putString(key, new Gson().toJson(value));
        return Unit.INSTANCE;
    }
}
