package com.ixvonix.lib

/** A node that shows one of its states; divId names it for state changes. */
data class ReferenceNode(
    @JvmField val divId: String? = null,
    override val id: String? = null,
    @JvmField val entries: List<ReferenceEntry> = emptyList()
) : NodeContent
