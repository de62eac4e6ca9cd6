/*
 * Defines the pure two-argument numeric mod function: evaluate casts the first and last arguments
 * to Double and returns Kotlin's remainder, whose sign follows the dividend (-7 mod 3 gives -1.0).
 */
package com.ixvonix.lib

object ModFunction : FunctionBase() {
    private val numberType = ValueType.NUMBER
    override val argTypes: List<TypedArgument> = listOf(
        TypedArgument(numberType),
        TypedArgument(numberType)
    )
    override val isPure: Boolean = true

    override fun evaluate(item: ItemViewHolder, evaluatedArgs: ExpressionContext2, args: List<Any?>): Any {
        val lhs = args.first() as Double
        val rhs = args.last() as Double

        // A zero divisor raises an evaluation error rather than producing NaN.
        if (rhs == 0.0) Checks.throwEvaluationError(null, "mod", "Division by zero is not supported.", args)

        return lhs % rhs
    }

    override val name: String
        get() = "mod"

    override val resultType: ValueType
        get() = numberType
}
