package com.ixvonix.lib;

/** Names a preferences data store; its file is filesDir/<name>.preferences_pb. */
public abstract class StoreSpec {
}
