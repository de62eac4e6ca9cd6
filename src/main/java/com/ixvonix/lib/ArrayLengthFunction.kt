/*
 * Registers a function named "len" that takes one array argument and returns its element count.
 */
package com.ixvonix.lib

import org.json.JSONArray

object ArrayLengthFunction : FunctionBase() {

  override val name = "len"

  override val argumentTypes = listOf(ArgumentType(ValueType.ARRAY))

  override val returnType = ValueType.INTEGER

  override val isVariadic = false

  /**
   * The first argument is cast to JSONArray, and its Int length is widened to Long to match the
   * INTEGER return type.
   */
  override fun execute(holder: ItemViewHolder, context: EvaluationContext, args: List<Any>) = (args[0] as JSONArray).length().toLong()
}
