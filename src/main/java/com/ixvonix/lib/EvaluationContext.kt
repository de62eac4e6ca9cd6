package com.ixvonix.lib

/** What an expression is evaluated with: the variables in scope, the functions and the callbacks. */
class EvaluationContext(
    @JvmField val variables: ChildVariableScope,
    @JvmField val functions: Any?,
    @JvmField val primaryCallback: Any?,
    @JvmField val secondaryCallback: Any?
)
