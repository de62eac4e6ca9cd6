/*
 * Defines getMillis as a pure function of one DATETIME argument that returns its millisecond
 * field, 0 to 999, as a Long; for example, 12:30:45.250 gives 250.
 */
package com.ixvonix.lib

import java.util.Calendar

object GetMillisFunction : FunctionBase() {
    override val argTypes = listOf(FunctionArgument(ValueType.DATETIME))
    override val returnType = ValueType.INTEGER
    override val isPure = true

    override fun evaluate(holder: ItemViewHolder, context: EvalContext, list: List<Any>): Any {
        return FlowUtils.toCalendar(list[0] as DateTime).get(Calendar.MILLISECOND).toLong()
    }

    override val functionName = "getMillis"
}
