package com.ixvonix.lib

/** Variables declared in one scope, by name. */
class LocalVariableSource(@JvmField val variables: Map<String, Any>) {
    operator fun get(name: String): Any? = variables[name]
}
