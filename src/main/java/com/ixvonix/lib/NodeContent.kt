package com.ixvonix.lib

/** What a layout node holds; every node may carry an id. */
interface NodeContent {
    val id: String?
}
