package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext.Element;

/**
 * Marker type that adds nothing to the coroutine context element it extends.
 */
public interface DeclaredMarker extends Element {
}
