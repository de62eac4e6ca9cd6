package com.ixvonix.lib

/** A tagged node. */
data class TagNode(override val id: String? = null) : NodeContent
