/*
 * Action whose resolve returns the current value of the held ValueState, ignoring the context
 * argument.
 */
package com.ixvonix.lib;

public final class ValueResolver extends ValueAction {
    public final int kind;
    public final ValueState valueState;

    public ValueResolver(ValueState source, int kind) {
        this.kind = kind;
        this.valueState = source;
    }

    @Override
    public final Object resolve(ActionContext ctx) {
        int reward = kind;
        switch (reward) {
            default:
                reward = 0;
        }
        Object n = reward != 0 ? valueState.getValue()
                                      : valueState.getValue();
        return n;
    }
}
