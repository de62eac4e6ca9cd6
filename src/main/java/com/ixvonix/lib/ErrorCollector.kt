package com.ixvonix.lib

/** Collects the errors met while a layout is resolved, in the order they were logged. */
class ErrorCollector {
    @JvmField
    val errors = ArrayList<Throwable>()

    /** Problems that do not stop the layout, in the order they were met. */
    @JvmField
    val warnings = ArrayList<Throwable>()

    /** Told the errors and the warnings after each change. */
    @JvmField
    val observers = ArrayList<(List<Throwable>, List<Throwable>) -> Unit>()

    fun logError(e: Throwable) {
        errors.add(e)
        notifyObservers()
    }

    /** Tells every observer the current errors and warnings. */
    fun notifyObservers() {
        for (observer in ArrayList(observers)) {
            observer(errors, warnings)
        }
    }
}
