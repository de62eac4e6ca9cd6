package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/**
 * An expression whose value is fixed when it is built: it resolves to that value under any
 * resolver, and since it never changes a subscription to it is the shared no-op handle.
 */
public class ConstantExpression extends DataBindingExpression {

    public final Object value;

    public ConstantExpression(Object value) {
        this.value = value;
    }

    @Override
    public ResourceHandle resolveOrDefault(NodeContext resolver, Function1 defaultValue) {
        return ResourceHandle.DEFAULT_INSTANCE;
    }

    @Override
    public Object resolveValue(NodeContext resolver) {
        return value;
    }

    @Override
    public Object rawValue() {
        return value;
    }
}
