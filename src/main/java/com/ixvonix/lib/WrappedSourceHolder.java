/*
 * SourceHolder subclass that only keeps a fixed Argument reference.
 */
package com.ixvonix.lib;

public final class WrappedSourceHolder extends SourceHolder {
    public final Argument argument;

    public WrappedSourceHolder(Argument argument) {
        this.argument = argument;

    }
}
