package com.ixvonix.lib;

/**
 * Receives a failure together with the context it was raised in.
 */
public interface ExceptionHandler extends BaseHandler {
   void handleException(Continuation2 context, Throwable exception);
}
