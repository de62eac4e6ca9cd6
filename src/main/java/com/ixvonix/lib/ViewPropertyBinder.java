/*
 * Callback that evaluates one switch property with the node resolver and applies it to the view.
 * Mode 0 sets enabled from isEnabled, and any other mode sets the on color. The argument is only
 * checked for null and is otherwise ignored.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ViewPropertyBinder extends Lambda implements Function1 {
    public final int mode;
    public final SwitchView switchView;
    public final SwitchData switchData;
    public final NodeContext resolver;

    public ViewPropertyBinder(ConnectionListener listener, SwitchView switchView, SwitchData switchData, NodeContext resolver, int mode) {
        super(1);
        this.mode = mode;
        this.switchView = switchView;
        this.switchData = switchData;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(obj, "<anonymous parameter 0>");
                // isEnabled must evaluate to a non-null Boolean, because the result is unboxed.
                boolean enabled = (Boolean) this.switchData.isEnabled.evaluate(this.resolver);
                this.switchView.setEnabled(enabled);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(obj, "<anonymous parameter 0>");
                ValueExpression onColor = this.switchData.onColor;
                // A missing onColor passes null to setColorOn.
                Integer color = onColor != null ? (Integer) onColor.evaluate(this.resolver) : null;
                this.switchView.setColorOn(color);
                return Unit.INSTANCE;
            }
        }
    }
}
