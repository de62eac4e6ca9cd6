package com.ixvonix.lib

import java.security.MessageDigest

/** The name under which an event's progress is stored: the MD5 of the event's key, in hex. */
object safetySaveDataStore {
    fun safetySaveDataStore(key: String): String =
        MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
}
