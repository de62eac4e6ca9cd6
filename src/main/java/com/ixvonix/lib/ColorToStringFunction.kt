/*
 * Registers a pure function named toString that takes one color argument and returns the text from
 * that ColorValue's own toString.
 */
package com.ixvonix.lib

object ColorToStringFunction : FunctionBase() {
    override val name = "toString"

    override val argTypes = listOf(TypedArgument(ValueType.COLOR))

    override val resultType = ValueType.STRING

    override val pure = true

    override fun evaluate(
        holder: ItemViewHolder,
        expr: ExpressionContext,
        args: List<Any>,
    ): Any {
        val color = args.firstElement() as ColorValue
        return color.toString()
    }
}
