/*
 * Implements the pure integer function copySign, which returns the absolute value of the first
 * Long with the sign of the second. A zero sign returns the first argument unchanged, so
 * copySign(-3, 0) is -3.
 */
package com.ixvonix.lib

import kotlin.math.abs
import kotlin.math.sign

object CopySignFunction : FunctionBase() {

    private val argTypes = listOf(
        ArgSpec(ValueType.INTEGER),
        ArgSpec(ValueType.INTEGER)
    )

    override fun getName() = "copySign"

    override fun getReturnType() = ValueType.INTEGER

    override fun getArgTypes() = argTypes

    override fun isPure() = true

    override fun evaluate(holder: ItemViewHolder, evalContext: EvalContext, args: List<Any?>): Any {
        val magnitude = args.first() as Long
        val sign = args.last() as Long
        val s = sign.sign
        if (s == 0) return magnitude
        // abs(Long.MIN_VALUE) stays negative, so a negative sign keeps it as is and any positive
        // sign overflows, e.g. copySign(Long.MIN_VALUE, 5) fails.
        if (magnitude == Long.MIN_VALUE) {
            if (s == -1) return magnitude
            throwEvaluationFailed(null, "copySign", "Integer overflow.", args)
        }
        return abs(magnitude) * s
    }
}
