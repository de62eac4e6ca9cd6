package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

/**
 * An element of a coroutine context (a job, a dispatcher, an exception handler...): the Kotlin
 * runtime's CoroutineContext.Element, under the name the app's classes use for it.
 */
public interface BaseHandler extends CoroutineContext.Element {
}
