package com.ixvonix.lib

/** The node kind holding a ListNode. */
class ListSource(@JvmField val value: ListNode) : BaseSource() {
    override fun content(): NodeContent = value
}
