/*
 * Expression function that strips leading and trailing whitespace from its one string argument,
 * e.g. "  a b " gives "a b"; pure, since it reads no holder state.
 */
package com.ixvonix.lib

internal object TrimFunction : FunctionBase() {
    override fun evaluate(
        holder: ItemViewHolder,
        context: EvalContext,
        args: List<Any>
    ): Any {
        return (args[0] as String).trim()
    }

    override val argTypes: List<FunctionArg> = listOf(
        FunctionArg(ValueType.STRING),
    )

    override val returnType: ValueType = ValueType.STRING

    override val isPure: Boolean = true

    override val name: String = "trim"
}
