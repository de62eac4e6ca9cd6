/*
 * Registers a pure function that percent-decodes a string as UTF-8, where "a%20b+c" becomes "a b
 * c".
 */
package com.ixvonix.lib

import java.net.URLDecoder

object UriDecodeFunction : FunctionBase() {
    override val argTypes: List<TypedArgument> = listOf(TypedArgument(ValueType.STRING))
    override val returnType: ValueType = ValueType.STRING
    override val isPure: Boolean = true
    override val name: String = "decodeUri"

    override fun evaluate(g: ItemViewHolder, textView: ExpressionScope, p: List<Any>): Any {
        // A malformed escape such as "%G1" makes URLDecoder throw IllegalArgumentException.
        return URLDecoder.decode(p[0] as String, Charsets.UTF_8.name())
    }
}
