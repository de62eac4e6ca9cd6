package com.ixvonix.lib

/** An image. */
data class ImageNode(override val id: String? = null) : NodeContent
