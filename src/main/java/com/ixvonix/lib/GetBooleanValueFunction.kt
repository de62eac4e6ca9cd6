/*
 * Registers an impure expression function that reads a Boolean by key from the holder's
 * ParameterList source. A missing key or a non-Boolean value, such as the string "true", gives the
 * second argument.
 */
package com.ixvonix.lib

object GetBooleanValueFunction : FunctionBase() {
    override val argTypes: List<TypedArgument> = listOf(
        TypedArgument(ValueType.STRING),
        TypedArgument(ValueType.BOOLEAN)
    )
    override val returnType: ValueType = ValueType.BOOLEAN
    /**
     * Marked impure because the result depends on the holder's source, not only on the arguments.
     */
    override val isPure: Boolean = false
    override val name: String = "getBooleanValue"

    override fun evaluate(g: ItemViewHolder, textView: ExpressionScope, p: List<Any>): Any {
        val key = p[0] as String
        val fallback = p[1] as Boolean
        return ((g.source as ParameterList).get(key) as? Boolean) ?: fallback
    }
}
