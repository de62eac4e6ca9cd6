package com.ixvonix.lib

/** The node kind holding a GroupNode. */
class GroupSource(@JvmField val value: GroupNode) : BaseSource() {
    override fun content(): NodeContent = value
}
