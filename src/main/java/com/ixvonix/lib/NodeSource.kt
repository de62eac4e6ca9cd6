package com.ixvonix.lib

/** The node kind holding a CustomNode. */
class NodeSource(@JvmField val value: CustomNode) : BaseSource() {
    override fun content(): NodeContent = value
}
