package com.ixvonix.lib;

/**
 * The user action an event binding (RequestConfig) reacts to, as Facebook's codeless event
 * bindings name them (its ActionType); InferenceType is the binding's method.
 */
public enum RequestType {
    CLICK,
    SELECTED,
    TEXT_CHANGED
}
