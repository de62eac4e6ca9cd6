package com.ixvonix.lib

/** The node kind holding a TagNode. */
class TagSource(@JvmField val value: TagNode) : BaseSource() {
    override fun content(): NodeContent = value
}
