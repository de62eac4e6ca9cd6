package com.ixvonix.lib

/** A layout's data could not be read; the reason says how it failed. */
class ParsingException(@JvmField val reason: ParsingErrorReason, message: String) : RuntimeException(message)
