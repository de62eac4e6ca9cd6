package com.ixvonix.lib

/** A layout node of one of the kinds below (image, text, list, tabs...), wrapping its content. */
abstract class BaseSource {
    /** The node's content, whose id names the node. */
    abstract fun content(): NodeContent
}
