/*
 * Flow collector whose emit rethrows one stored throwable on every call, whatever value is
 * offered.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class ThrowingEmitter implements FlowCollector3 {
    public final Throwable throwable;

    public ThrowingEmitter(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // sneakyThrow never returns; its RuntimeException return type only lets the call be
        // written as a throw, so emit needs no return value.
        throw ThrowingEmitter.<RuntimeException>sneakyThrow(throwable);
    }

    // Throws any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the stored throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
