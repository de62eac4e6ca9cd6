/*
 * An exception type with three constructors (message, message with cause, or cause alone), each
 * handed to AppRuntimeException.
 */
package com.ixvonix.lib;

public final class ProcessingException extends AppRuntimeException {
   private static final long serialVersionUID = 1L;

   public ProcessingException(String message) {
      super(message);
   }

   public ProcessingException(String message, Throwable cause) {
      super(message, cause);
   }

   public ProcessingException(Throwable cause) {
      super(cause);
   }
}
