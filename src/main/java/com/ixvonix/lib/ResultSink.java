package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/**
 * A view bound two ways to a layout variable (AnimatedDrawable.resolveVariable): it is given the
 * action that takes its own changes of the value to the variable.
 */
public interface ResultSink {
    void setListener(Function1 listener);
}
