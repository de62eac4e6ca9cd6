package com.ixvonix.lib

/** A node laying out child nodes (a grid). */
data class ContainerNode(
    override val id: String? = null,
    @JvmField val items: List<BaseSource>? = null
) : NodeContent
