package com.ixvonix.lib;

/** What a suspended operation keeps across its suspension point (SuspendContinuation.state). */
public final class StateRecord {
}
