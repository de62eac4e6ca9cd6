package com.ixvonix.lib

/** The node kind holding a TextNode. */
class TextSource(@JvmField val value: TextNode) : BaseSource() {
    override fun content(): NodeContent = value
}
