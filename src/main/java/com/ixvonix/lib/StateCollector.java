/*
 * Passes every emitted PainterState to the owner's updateState and completes at once with Unit.
 * Equality and hashing come from a method reference to the owner's updateState, so collectors for
 * the same owner can compare equal.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Function;

public final class StateCollector implements FlowCollector3, FunctionDelegateHolder {
    public final ImagePainter owner;

    public StateCollector(ImagePainter owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Emitted values must be PainterState instances; anything else fails the cast with
        // ClassCastException.
        this.owner.updateState(((PainterState)value));
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FlowCollector3 && other instanceof FunctionDelegateHolder ? this.getFunctionDelegate().equals(((FunctionDelegateHolder)other).getFunctionDelegate()) : false;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference object is built on every call, so equals and hashCode depend on that
        // object's own equality, not on identity.
        return new MethodReference(2, this.owner, ImagePainter.class, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V", 4);
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
