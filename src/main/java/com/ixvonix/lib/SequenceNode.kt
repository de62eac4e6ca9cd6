package com.ixvonix.lib

/** Tabs: one item per tab. */
data class SequenceNode(
    override val id: String? = null,
    @JvmField val items: List<NodeItem> = emptyList()
) : NodeContent
