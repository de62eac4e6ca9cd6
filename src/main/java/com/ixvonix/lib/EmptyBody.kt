package com.ixvonix.lib

/**
 * The body of a request that sends nothing: a new RequestBuilder2's body until one is set.
 */
object EmptyBody
