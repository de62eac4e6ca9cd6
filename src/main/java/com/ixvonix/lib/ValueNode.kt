package com.ixvonix.lib

/** An input bound to a variable. */
data class ValueNode(override val id: String? = null) : NodeContent
