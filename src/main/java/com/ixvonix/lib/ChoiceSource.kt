package com.ixvonix.lib

/** The node kind holding a ChoiceNode. */
class ChoiceSource(@JvmField val value: ChoiceNode) : BaseSource() {
    override fun content(): NodeContent = value
}
