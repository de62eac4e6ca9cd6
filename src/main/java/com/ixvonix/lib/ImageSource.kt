package com.ixvonix.lib

/** The node kind holding a ImageNode. */
class ImageSource(@JvmField val value: ImageNode) : BaseSource() {
    override fun content(): NodeContent = value
}
