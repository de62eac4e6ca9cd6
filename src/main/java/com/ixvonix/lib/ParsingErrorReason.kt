package com.ixvonix.lib

/** Why a layout's data could not be read. */
enum class ParsingErrorReason {
    TYPE_MISMATCH,
    MISSING_VALUE,
    INVALID_VALUE
}
