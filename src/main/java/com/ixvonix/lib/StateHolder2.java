/*
 * Carries one StateValue as a StateBase subtype, held in a final field.
 */
package com.ixvonix.lib;

public final class StateHolder2 extends StateBase {
    public final StateValue state;

    public StateHolder2(StateValue state) {
        this.state = state;
    }
}
