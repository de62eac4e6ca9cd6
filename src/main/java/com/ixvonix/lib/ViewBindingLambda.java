/*
 * One-argument callback that applies a bound property to a view each time it is invoked, with the
 * property chosen by mode. Mode 0 resolves two mode expressions and applies both, modes 1 and 2
 * apply the first or second value, and any other mode applies the resolvable entity. Each call
 * reads the current state from the TreeNode and resolves it against the NodeContext.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewBindingLambda extends yt0 implements pe0 {
    public final int mode;
    public final NodeContext binder;
    public final TreeNode holder;
    public final View view;

    public ViewBindingLambda(View view, TreeNode expressionOwner, NodeContext bindingContext, int mode) {
        super(1);
        this.mode = mode;
        this.view = view;
        this.holder = expressionOwner;
        this.binder = bindingContext;
    }

    @Override
    public final Object invoke(Object maybeKeyboard) {
        switch (this.mode) {
            case 0:
                // The argument is passed to dq0.j and otherwise never used.
                dq0.j(maybeKeyboard, "<anonymous parameter 0>");
                TreeNode treeNode = this.holder;
                DataBindingExpression dataBindingExpression = treeNode.getPrimaryModeExpression();
                NodeContext nodeContext = this.binder;
                // A missing expression reaches applyModes as null, and the same holds for the
                // secondary one below.
                PrimaryMode primaryMode = dataBindingExpression != null ? (PrimaryMode) dataBindingExpression.resolveValue(nodeContext) : null;
                DataBindingExpression dataBindingExpression2 = treeNode.getSecondaryModeExpression();
                SecondaryMode secondaryMode = dataBindingExpression2 != null ? (SecondaryMode) dataBindingExpression2.resolveValue(nodeContext) : null;
                UrlUtils.applyModes(this.view, primaryMode, secondaryMode);
                // Every branch returns Bk1.a, whatever the mode.
                return Bk1.a;
            case 1:
                dq0.j(maybeKeyboard, "it");
                ValueSpec value = this.holder.getFirstValue();
                NodeContext nodeContext2 = this.binder;
                // Each call fetches the first value afresh, so a changed value on the holder is
                // picked up.
                UrlUtils.applyFirstValue(this.view, value, nodeContext2);
                return Bk1.a;
            case 2:
                dq0.j(maybeKeyboard, "it");
                ValueSpec value2 = this.holder.getSecondValue();
                NodeContext nodeContext3 = this.binder;
                UrlUtils.applySecondValue(this.view, value2, nodeContext3);
                return Bk1.a;
            default:
                dq0.j(maybeKeyboard, "it");
                ResolvableEntity provider = this.holder.getResolvable();
                NodeContext nodeContext4 = this.binder;
                // Every mode other than 0, 1 or 2 ends up here.
                UrlUtils.applyResolvable(this.view, provider, nodeContext4);
                return Bk1.a;
        }
    }
}
