/*
 * Exception filter that first maps each throwable through the mapper, then applies the base
 * class's acceptance check to the result.
 */
package com.ixvonix.lib;

public final class ThrowableFilter extends ExceptionHandlerBase {
    public final ThrowableMapper handler;

    public ThrowableFilter(boolean z, ThrowableMapper mapper) {
        super(z);
        this.handler = mapper;
    }

    @Override
    public final boolean accepts(Throwable th) {
        return super.accepts((Throwable) this.handler.invoke(th));
    }
}
