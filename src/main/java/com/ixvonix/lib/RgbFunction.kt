/*
 * Registers a pure "rgb" function that turns three numbers into an opaque packed color; a channel
 * conversion that throws IllegalArgumentException becomes an evaluation error.
 */
package com.ixvonix.lib

object RgbFunction : FunctionBase() {
    override val argTypes: List<TypedArgument> = listOf(
        TypedArgument(ValueType.NUMBER),
        TypedArgument(ValueType.NUMBER),
        TypedArgument(ValueType.NUMBER)
    )
    override val returnType: ValueType = ValueType.COLOR
    override val isPure: Boolean = true
    override val name: String = "rgb"

    override fun evaluate(g: ItemViewHolder, textView: ExpressionScope, p: List<Any>): Any {
        return try {
            val r = (p[0] as Double).toColorChannel()
            val g = (p[1] as Double).toColorChannel()
            val b = (p[2] as Double).toColorChannel()
            // Alpha is fixed at 0xFF in the top byte; channels of 0x12, 0x34 and 0x56 pack to
            // 0xFF123456.
            ColorValue ((0xFF shl 24) or (r shl 16) or (g shl 8) or b)
        } catch (e: IllegalArgumentException) {
            // The error names "rgb" and carries the original arguments.
            Checks.throwEvaluationError(null, "rgb", "Value out of range 0..1.", p)
        }
    }
}
