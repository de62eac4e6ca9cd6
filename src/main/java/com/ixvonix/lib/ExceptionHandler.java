/*
 * Callback contract that receives a throwable together with the coroutine context it occurred in.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends BaseHandler {
   void handleException(CoroutineContext context, Throwable exception);
}
