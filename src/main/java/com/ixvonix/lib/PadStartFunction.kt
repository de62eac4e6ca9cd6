/*
 * Expression function padStart(number, width, pad) that left-pads the decimal form of a number
 * toward the given width.
 */
package com.ixvonix.lib

object PadStartFunction : BaseFunction() {

    override val name: String
        get() = "padStart"

    override val argTypes: List<TypedArgument> get() = argumentTypes

    override fun isPure(): Boolean = pure

    override val returnType: ValueType get() = resultType

    override fun call(viewHolder: ItemViewHolder, context: ExpressionContext2, args: List<Any?>): Any {
        val n = (args[0] as Long).toString()
        // This is the shortfall between the target width and the character count, sign included.
        // For example, 42 with width 5 gives 3, -7 with width 4 gives 2, and 12345 with width 3
        // gives -2.
        val length = ((args[1] as Long) - n.length).toInt()
        val pad = args[2] as String

        return PaddingHelper.buildPadding(viewHolder, context, length, pad) + n
    }

    @JvmField
    val argumentTypes = ListUtils.listOf(
        arrayOf(
            TypedArgument(ValueType.INTEGER),
            TypedArgument(ValueType.INTEGER),
            TypedArgument(ValueType.STRING)
        )
    )

    @JvmField
    val resultType = ValueType.STRING

    @JvmField
    val pure = true
}
