package com.ixvonix.lib

/** One state of a state node: the node shown in it, if any. */
data class ReferenceEntry(@JvmField val source: BaseSource? = null)
