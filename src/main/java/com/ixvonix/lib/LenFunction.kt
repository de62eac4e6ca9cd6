/*
 * Expression function "len" that takes one string and returns its UTF-16 length as a Long, e.g.
 * "abc" gives 3.
 */
package com.ixvonix.lib

object LenFunction : BaseFunction() {
    override val argTypes = listOf(
        TypedArg(expectedType = ExprType.STRING),
    )
    override val returnType = ExprType.INTEGER
    override val name = "len"
    override val isDeterministic = true
    override fun evaluate(holder: ItemViewHolder?, context: EvalContext?, args: List<Any>): Any =
        (args.first() as String).length.toLong()
}
