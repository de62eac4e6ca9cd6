package com.ixvonix.lib

/**
 * The markers a flow operator's channel carries (kotlinx.coroutines' internal NULL and DONE
 * symbols): nullValue stands for a null value, done for the end of the upstream.
 */
object FlowSymbols {
    @JvmField
    val nullValue = NamedSymbol("NULL", 12)
    @JvmField
    val done = NamedSymbol("DONE", 12)
}
