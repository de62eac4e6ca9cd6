package com.ixvonix.lib

/** A pager, one page at a time of child nodes, given as items or built from data by the item builder. */
data class ChoiceNode(
    override val id: String? = null,
    @JvmField val items: List<BaseSource>? = null,
    @JvmField val itemBuilder: ItemBuilder? = null
) : NodeContent
