package com.ixvonix.lib

/**
 * Something that builds an HTTP message and holds its headers while it is built.
 */
interface RequestBuilder {
    val headers: HttpHeaders
}
