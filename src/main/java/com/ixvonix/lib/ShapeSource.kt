package com.ixvonix.lib

/** The node kind holding a ShapeNode. */
class ShapeSource(@JvmField val value: ShapeNode) : BaseSource() {
    override fun content(): NodeContent = value
}
