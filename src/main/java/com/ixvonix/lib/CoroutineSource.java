package com.ixvonix.lib;

/**
 * Where a scope's coroutines come from; CoroutineContextHolder keeps one beside the scope it
 * delegates to.
 */
public interface CoroutineSource {
}
