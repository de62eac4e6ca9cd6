/*
 * Registers a pure, case-sensitive "contains" expression function over two strings; an empty
 * second argument yields true, and "Hello" against "ell" is true but against "ELL" false.
 */
package com.ixvonix.lib

object ContainsFunction : FunctionBase() {
    override val argTypes: List<TypedArgument> = listOf(
        TypedArgument(ValueType.STRING),
        TypedArgument(ValueType.STRING)
    )
    override val returnType: ValueType = ValueType.BOOLEAN
    override val isPure: Boolean = true
    override val name: String = "contains"

    override fun evaluate(g: ItemViewHolder, textView: ExpressionScope, p: List<Any>): Any {
        val value = p[0] as String
        val substring = p[1] as String
        return value.contains(substring, ignoreCase = false)
    }
}
