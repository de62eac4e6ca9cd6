/*
 * Expression function that turns its numeric argument into text through Double.toString, so 3
 * becomes "3.0"; an argument that is not a Double makes the cast throw.
 */
package com.ixvonix.lib

internal object ToStringFunction : FunctionBase() {
    override fun evaluate(
        holder: ItemViewHolder,
        context: EvalContext,
        args: List<Any>
    ): Any {
        return (args.first() as Double).toString()
    }

    override val argTypes: List<FunctionArg> = listOf(
        FunctionArg(ValueType.NUMBER),
    )

    override val returnType: ValueType = ValueType.STRING

    override val isPure: Boolean = true

    override val name: String = "toString"
}
