package com.ixvonix.lib

/** A node that reports events. */
data class ListenerNode(override val id: String? = null) : NodeContent
