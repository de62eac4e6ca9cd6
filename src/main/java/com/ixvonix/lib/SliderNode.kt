package com.ixvonix.lib

/** A slider. */
data class SliderNode(override val id: String? = null) : NodeContent
