/*
 * Expression function getStoredColorValue(key, defaultColor) that looks up a color stored under a
 * string key in the view holder's stored values.
 */
package com.ixvonix.lib

object GetStoredColorFunction : BaseFunction() {

    override val name: String
        get() = "getStoredColorValue"

    override val argTypes: List<TypedArgument> get() = argumentTypes

    /**
     * Marked impure because the result depends on values held by the view holder, not only on the
     * arguments.
     */
    override fun isPure(): Boolean = false

    override val returnType: ValueType get() = resultType

    override fun call(viewHolder: ItemViewHolder, context: ExpressionContext2, args: List<Any?>): Any? {
        val key = args[0] as String
        val color = args[1] as String
        // The default is parsed even when a stored color exists. A stored value that is not a
        // ColorValue is treated as missing.
        val colorVal = ColorParser.parseColor(color)

        // Falls back to the given default color when no stored color exists for the key.
        return (viewHolder.storedValues as StoredValueProvider).findValue(key) as? ColorValue ?: ColorValue(colorVal)
    }

    @JvmField
    val argumentTypes = ListUtils.listOf(
        arrayOf(
            TypedArgument(ValueType.STRING),
            TypedArgument(ValueType.STRING),
        )
    )

    @JvmField
    val resultType = ValueType.COLOR
}
