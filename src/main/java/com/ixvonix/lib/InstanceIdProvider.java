package com.ixvonix.lib;

/**
 * Where cloud messaging gets its token from when the older Instance ID library is present; with
 * none, messaging fetches the token itself.
 */
public interface InstanceIdProvider {
}
