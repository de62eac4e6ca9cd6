package com.ixvonix.lib

/** The node kind holding a ContainerNode. */
class GridSource(@JvmField val value: ContainerNode) : BaseSource() {
    override fun content(): NodeContent = value
}
