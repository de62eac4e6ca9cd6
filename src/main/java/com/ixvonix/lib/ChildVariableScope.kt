package com.ixvonix.lib

/**
 * A variable scope over its parent's: a name declared here hides the parent's, any other name is
 * looked up in the parent (none for the root scope).
 */
class ChildVariableScope(@JvmField val parent: ChildVariableScope?, @JvmField val local: LocalVariableSource) {
    operator fun get(name: String): Any? {
        if (local.variables.containsKey(name)) {
            return local[name]
        }
        return parent?.get(name)
    }
}
