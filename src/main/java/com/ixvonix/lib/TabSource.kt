package com.ixvonix.lib

/** The node kind holding a SequenceNode. */
class TabSource(@JvmField val value: SequenceNode) : BaseSource() {
    override fun content(): NodeContent = value
}
