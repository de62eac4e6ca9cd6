/*
 * Implements the impure integer function getStoredIntegerValue, which looks up a stored value by
 * name and returns it only when it is a Long, else the given default.
 */
package com.ixvonix.lib

object StoredIntegerValueFunction : FunctionBase() {

    private val argTypes = listOf(
        ArgSpec(ValueType.STRING),
        ArgSpec(ValueType.INTEGER)
    )

    override fun getName() = "getStoredIntegerValue"

    override fun getReturnType() = ValueType.INTEGER

    override fun getArgTypes() = argTypes

    override fun isPure() = false

    override fun evaluate(holder: ItemViewHolder, evalContext: EvalContext, args: List<Any?>): Any {
        val property = args[0] as String
        val defaultValue = args[1] as Long
        // valueProvider must be a WidgetVariableHolder; any other type makes this cast throw.
        val variable = (holder.valueProvider as WidgetVariableHolder).getStoredValue(property)
        // Any non-Long result, including null, yields the default.
        return if (variable is Long) variable else defaultValue
    }
}
