package com.ixvonix.lib

/** The node kind holding a ReferenceNode. */
class ReferenceSource(@JvmField val value: ReferenceNode) : BaseSource() {
    override fun content(): NodeContent = value
}
