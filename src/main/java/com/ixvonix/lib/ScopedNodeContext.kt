package com.ixvonix.lib

/**
 * A NodeContext with its own variable scope: items built from data each get one, exposing the
 * element and its index over the list's variables.
 */
class ScopedNodeContext(
    @JvmField val variables: ChildVariableScope,
    @JvmField val evaluator: ExpressionEvaluator,
    @JvmField val errorCollector: ErrorCollector,
    @JvmField val variableTracker: Any?
) : NodeContext
