package com.ixvonix.lib

/** The test a flow's values are put to (the predicate of takeWhile). */
interface FlowPredicate {
    suspend fun test(value: Any?): Boolean
}
