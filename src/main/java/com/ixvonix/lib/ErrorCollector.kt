package com.ixvonix.lib

/** Collects the errors met while a layout is resolved, in the order they were logged. */
class ErrorCollector {
    @JvmField
    val errors = ArrayList<Throwable>()

    fun logError(e: Throwable) {
        errors.add(e)
    }
}
