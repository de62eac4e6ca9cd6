package com.ixvonix.lib

/**
 * An entry of a list that shows more than one kind of row: itemType names the row layout it
 * takes (the check-in and exhibition items set it).
 */
interface ListItem {
    val itemType: Int
}
