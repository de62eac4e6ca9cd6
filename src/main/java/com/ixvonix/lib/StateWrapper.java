/*
 * JsonModel subclass that carries one WrappedValue, set once in the constructor.
 */
package com.ixvonix.lib;

public final class StateWrapper extends JsonModel {

    public final WrappedValue state;

    public StateWrapper(WrappedValue state) {
        this.state = state;
    }
}
