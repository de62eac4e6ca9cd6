package com.ixvonix.lib

/** What a layout node holds; every node may carry an id. */
interface NodeContent {
    val id: String?

    /**
     * The expression of the node's reuse id (DivKit's reuse_id), which a list uses as the item's
     * view type; none of the node kinds here carries one, so it is null.
     */
    fun keyExpression(): DataBindingExpression? = null

    /** The expression of the node's visibility (DivKit's visibility); the node kinds here carry none, so it is visible. */
    val visibility: DataBindingExpression
        get() = ConstantExpression(VisibilityMode.VISIBLE)
}
