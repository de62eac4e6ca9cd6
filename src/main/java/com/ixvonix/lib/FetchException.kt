package com.ixvonix.lib

/** A fetch that failed in a way that another source may still answer. */
class FetchException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
