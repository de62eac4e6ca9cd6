package com.ixvonix.lib

/** A node that the app draws itself. */
data class CustomNode(override val id: String? = null) : NodeContent
