/*
 * Implements a three-argument Kotlin function whose behaviour is chosen by kind, fixed at
 * construction. Kinds 0 and 1 push a value into the channel held by a HandlerHolder receiver
 * through ChannelHelper.send, passing the third argument as the coroutine context. Any other kind
 * treats the receiver as a VariableStore and updates one stored variable, reporting failures to
 * that store's error handler. Every branch returns Unit.INSTANCE.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class FunctionalCallback extends FunctionReferenceImpl implements Function3 {
    public final int kind;

    public FunctionalCallback(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 1 unwraps the value from a ValueHolder2 first, while kind 0 sends the second
        // argument unchanged.
        switch (this.kind) {
            case 0:
                CoroutineContext continuation2 = (CoroutineContext) obj3;
                Function1 c = ((HandlerHolder) this.receiver).channel;
                Intrinsics.checkNotNull(c);
                ChannelHelper.send(c, obj2, continuation2);
                return Unit.INSTANCE;
            case 1:
                Object value = ((ValueHolder2) obj2).value;
                CoroutineContext continuation22 = (CoroutineContext) obj3;
                Function1 c2 = ((HandlerHolder) this.receiver).channel;
                Intrinsics.checkNotNull(c2);
                Object unwrapSentinel = ValueHolder2.unwrapSentinel(value);
                Intrinsics.checkNotNull(unwrapSentinel);
                ChannelHelper.send(c2, unwrapSentinel, continuation22);
                return Unit.INSTANCE;
            default:
                String p0 = (String) obj;
                String p1 = (String) obj2;
                String p2 = (String) obj3;
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                Intrinsics.checkNotNullParameter(p2, "p2");
                VariableStore variableStore = (VariableStore) this.receiver;
                // Calling getClass throws NullPointerException here when the receiver is null, so
                // the lookup below never runs against a null store.
                variableStore.getClass();
                Variable variable = (Variable) variableStore.variables.get(new Pair(p1, p0));
                // The value is set only when a variable exists under the key (p1, p0) and its
                // string form differs from p2. String.valueOf turns a null value into "null", so a
                // null value with p2 equal to "null" is left alone.
                if (!String.valueOf(variable != null ? variable.getValue() : null).equals(p2) && variable != null) {
                    try {
                        variable.set(p2);
                    } catch (Exception e) {
                        // Any exception from set is reported through errorHandler rather than
                        // thrown, and the call still returns Unit.
                        VariableError variableError = new VariableError("Unable to set '" + p2 + "' value to variable '" + p0 + "'.", null, 2);
                        variableStore.errorHandler.invoke(variableError);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
