package com.ixvonix.lib;

/**
 * Gives a layout's two-way bindings (AnimatedDrawable kind 3) the expression runtime of the
 * layout shown: the root runtime of the view's runtime store.
 */
public final class RuntimeProvider {
    public ExpressionContext obtainRuntime(DataTag tag, TransitionDefinition data, DivView view) {
        return view.getRuntimeStore$div_release().rootScope;
    }
}
