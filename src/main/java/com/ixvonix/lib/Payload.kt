package com.ixvonix.lib

/** The content of a payload node (PayloadHolder). */
data class Payload(override val id: String? = null) : NodeContent
