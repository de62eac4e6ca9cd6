package com.ixvonix.lib

/** The node kind holding a ValueNode. */
class ValueSource(@JvmField val value: ValueNode) : BaseSource() {
    override fun content(): NodeContent = value
}
