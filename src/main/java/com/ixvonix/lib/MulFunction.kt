/*
 * Defines a pure function named "mul" that takes NUMBER arguments and returns a NUMBER.
 */
package com.ixvonix.lib

object MulFunction : re0() {
    val declaredArgs: List<Ee0> = listOf(Ee0(B60.NUMBER, true))
    val resultType: B60 = B60.NUMBER
    val isPure: Boolean = true

    override fun a(context: g21, environment: z60, list: List<Any?>): Any {
        // The first element seeds the result and each later one is combined with it through Tw0.l;
        // an empty list yields 0.0.
        return list.foldIndexed(0.0) { i, d: Double, obj: Any? ->
            (if (i != 0) Tw0.l(Eg1.a, d, obj) else obj) as Double
        }
    }

    override fun b(): List<Ee0> {
        return declaredArgs
    }

    override fun c(): String {
        return "mul"
    }

    override fun d(): B60 {
        return resultType
    }

    override fun f(): Boolean {
        return isPure
    }
}
