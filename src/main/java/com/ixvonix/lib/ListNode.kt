package com.ixvonix.lib

/** A scrolling list (gallery) of child nodes, given as items or built from data by the item builder. */
data class ListNode(
    override val id: String? = null,
    @JvmField val items: List<BaseSource>? = null,
    @JvmField val itemBuilder: ItemBuilder? = null
) : NodeContent
