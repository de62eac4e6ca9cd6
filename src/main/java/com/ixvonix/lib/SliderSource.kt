package com.ixvonix.lib

/** The node kind holding a SliderNode. */
class SliderSource(@JvmField val value: SliderNode) : BaseSource() {
    override fun content(): NodeContent = value
}
