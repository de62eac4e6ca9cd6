package com.ixvonix.lib

/** A shape. */
data class ShapeNode(override val id: String? = null) : NodeContent
