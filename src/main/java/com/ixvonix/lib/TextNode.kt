package com.ixvonix.lib

/** A text. */
data class TextNode(override val id: String? = null) : NodeContent
