/*
 * Holds the pieces one expression scope needs: a resolver, a variable controller, an optional
 * action handler, a function provider and a runtime store. bindView hands a view to the action
 * handler when one exists. release acts only on its first call: it registers a LambdaDispatcher on
 * the controller if a resolver exists, then clears the controller.
 */
package com.ixvonix.lib;

public final class ExpressionContext {
    public final ActionHandler actionHandler;
    public final ItemClickListener functionProvider;
    /**
     * Starts true and release sets it to false, so only the first release call does any work.
     */
    public boolean released;
    public final VariableTriggerIndex resolver;
    public final ParameterList variableController;
    public final RuntimeStore runtimeStore;

    /**
     * Only three arguments are checked here, but variableController must be non-null before
     * release runs, because release calls it on every path.
     */
    public ExpressionContext(VariableTriggerIndex expressionResolver, ParameterList variableController, ActionHandler actionHandler, ItemClickListener functionProvider, RuntimeStore runtimeStore) {
        dq0.j(expressionResolver, "expressionResolver");
        dq0.j(functionProvider, "functionProvider");
        dq0.j(runtimeStore, "runtimeStore");
        this.resolver = expressionResolver;
        this.variableController = variableController;
        this.actionHandler = actionHandler;
        this.functionProvider = functionProvider;
        this.runtimeStore = runtimeStore;
        this.released = true;
    }

    public final void bindView(DivHost view) {
        dq0.j(view, "view");
        ActionHandler handler = this.actionHandler;
        if (handler != null) {
            handler.bind(view);
        }
    }

    public final void release() {
        if (this.released) {
            this.released = false;
            VariableTriggerIndex evaluator = this.resolver;
            if (evaluator == null) {
                evaluator = null;
            }
            if (evaluator != null) {
                // The resolver hears of every variable change through the controller: a changed
                // variable drops its dependent expressions' results and runs their callbacks.
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(evaluator, 24);
                this.variableController.addListener(lambdaDispatcher);
            }
            // The controller is cleared whether or not a resolver was attached.
            this.variableController.clear();
        }
    }
}
