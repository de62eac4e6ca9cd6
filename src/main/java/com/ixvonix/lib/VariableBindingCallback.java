package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The listener a two-way bound view gets (AnimatedDrawable.resolveVariable): a value the view
 * changes itself, unless it is the one just sent, is written to the layout variable as the
 * binder's text of it.
 */
public final class VariableBindingCallback implements Function1 {
    public final Ref.ObjectRef pending;
    public final DivView view;
    public final String name;
    public final AnimatedDrawable binder;
    public final ResolverScope scope;
    public final int kind;

    public VariableBindingCallback(Ref.ObjectRef pending, DivView view, String name, AnimatedDrawable binder, ResolverScope scope, int kind) {
        this.pending = pending;
        this.view = view;
        this.name = name;
        this.binder = binder;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (Intrinsics.areEqual(pending.element, value)) {
            return Unit.INSTANCE;
        }
        pending.element = value;
        ExpressionContext runtime = scope.scope != null ? scope.scope.getRuntime(scope.resolver) : null;
        if (runtime == null) {
            runtime = view.getRuntimeStore$div_release().rootScope;
        }
        Variable variable = runtime != null ? runtime.variableController.findParam(name) : null;
        if (variable != null) {
            variable.set(binder.format(value));
        }
        return Unit.INSTANCE;
    }
}
