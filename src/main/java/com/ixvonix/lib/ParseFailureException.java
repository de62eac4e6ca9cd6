/*
 * Parse-specific ReadFailureException, built either from a stream parser and a message, or from a
 * message, a source location and the causing NumberFormatException.
 */
package com.ixvonix.lib;

public class ParseFailureException extends ReadFailureException {

   private static final long serialVersionUID = 2L;

   public ParseFailureException(StreamParser reader, String msg) {
      super(reader, msg);
   }

   public ParseFailureException(String msg, SourceLocation loc, NumberFormatException cause) {
      super(msg, loc, cause);
   }
}
