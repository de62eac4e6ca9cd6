package com.ixvonix.lib

/** The node kind holding a ListenerNode. */
class ListenerSource(@JvmField val value: ListenerNode) : BaseSource() {
    override fun content(): NodeContent = value
}
