/*
 * Expression function returning the String stored under the first argument in the holder's
 * ValueStore, or the second argument when the value is absent or not a String; impure, as it reads
 * holder state.
 */
package com.ixvonix.lib

internal object GetStoredStringValueFunction : FunctionBase() {
    override fun evaluate(
        holder: ItemViewHolder,
        context: EvalContext,
        args: List<Any>
    ): Any {
        val key = args[0] as String
        val fallback = args[1] as String
        return (holder.store as ValueStore)
            .get(key) as? String ?: fallback
    }

    override val argTypes: List<FunctionArg> = listOf(
        FunctionArg(ValueType.STRING),
        FunctionArg(ValueType.STRING),
    )

    override val returnType: ValueType = ValueType.STRING

    override val isPure: Boolean = false

    override val name: String = "getStoredStringValue"
}
