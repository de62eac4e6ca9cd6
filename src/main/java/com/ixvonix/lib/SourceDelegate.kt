package com.ixvonix.lib

/** The content of a node that forwards its work to a delegate (DelegatingWrapper). */
data class SourceDelegate(override val id: String? = null) : NodeContent
