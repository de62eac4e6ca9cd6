package com.ixvonix.lib;

/**
 * What a layout expression is resolved against: the values of the variables where the node stands.
 * Expressions take it in resolveValue and pass it on to the nodes below.
 */
public interface NodeContext {
}
