/*
 * Suspend block that clears every entry of a PreferencesStore's preferences when run. invoke
 * builds a fresh instance for the given scope and continuation and runs its body straight through,
 * returning Unit without suspending.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.Continuation;
import com.ixvonix.lib.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.ixvonix.lib.FlowUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ClearCacheAction extends SuspendLambda implements Function2 {
    public final PreferencesStore store;

    public ClearCacheAction(PreferencesStore preferencesStore, Continuation continuation) {
        super(2, continuation);
        this.store = preferencesStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Binds the same store to the new continuation, so each invoke runs on its own instance.
        return new ClearCacheAction(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearCacheAction action = (ClearCacheAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body is run directly with Unit as the resume value, and its return value is ignored.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the edit, so anything it throws happens while the preferences are still
        // untouched.
        FlowUtils.throwOnFailure(obj);
        this.store.preferences.edit().clear().commit();
        return Unit.INSTANCE;
    }
}
