/*
 * Expression function "toNumber" that takes one string and returns a Double. It parses with
 * Double.parseDouble, and errors go through throwFunctionError, so infinite results and unparsable
 * text both fail the expression.
 */
package com.ixvonix.lib

/**
 * Converts a string argument to a number.
 */
internal object ToNumberFunction : FunctionBase () {
    override val name: String = "toNumber"
    override val argTypes: List<ArgumentSpec> = listOf (ArgumentSpec (ValueType.STRING))
    override val returnType: ValueType = ValueType.NUMBER
    override val isPure: Boolean = true

    override fun call (context: ItemViewHolder, expression: ExpressionNode, list: MutableList<Any?>): Any? {
        // Relies on argTypes having placed a String first; an empty list would throw here.
        val stringValue = list.first () as String
        try {
            val w: Double = java.lang.Double.parseDouble (stringValue)
            // Input such as "1e999" or "Infinity" parses to an infinity and is rejected, while
            // "NaN" passes, and " 12.5 " yields 12.5 because parseDouble trims whitespace.
            if (w == java.lang.Double.POSITIVE_INFINITY || w == java.lang.Double.NEGATIVE_INFINITY) {
                throwFunctionError (null, name, "Unable to convert value to Number.", list)
            }
            return w
        } catch (nfe: NumberFormatException) {
            // throwFunctionError never returns normally, which is why no return follows the catch.
            throwFunctionError (nfe, name, "Unable to convert value to Number.", list)
        }
    }
}
