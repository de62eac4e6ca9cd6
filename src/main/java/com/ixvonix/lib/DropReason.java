package com.ixvonix.lib;

/**
 * Why an event was dropped before upload. Stored reason codes map in this order: 0 unknown,
 * 1 message too old, 2 cache full, 3 payload too big, 4 max retries reached, 5 invalid payload,
 * 6 server error.
 */
public enum DropReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
