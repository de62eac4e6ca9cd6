package com.ixvonix.lib

object EncodeRegexFunction : BaseFunction() {
    /**
     * Expects exactly one string argument, matching params. Every regex metacharacter is rewritten
     * by the shared replacer.
     */
    override fun invoke(interp: EvalEnvironment, ctx: ExprContext, args: List<Any?>): Any {
        val pattern = args[0] as String
        // Every regex metacharacter in the argument is passed to the shared replacer
        return Regex("[.*+?^${'$'}{}()|\\[\\]\\\\]").replace(pattern, EnumConverter.BackrefReplacer)
    }

    override val name: String
        get() = "encodeRegex"
    override val params: List<TypedArgument> = listOf(TypedArgument(ValueType.STRING))
    override val returnType: ValueType = ValueType.STRING

    /**
     * Pure, so the result depends only on the argument.
     */
    override val isPure: Boolean = true
}
