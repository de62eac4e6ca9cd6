package com.ixvonix.lib

/** One tab of a tab node: the node it shows. */
data class NodeItem(@JvmField val source: BaseSource)
