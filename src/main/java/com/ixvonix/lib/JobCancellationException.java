/*
 * A cancellation exception that records which Job was cancelled. It compares by message, job and
 * cause, and never captures a stack trace.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException implements CancelableCause {
   public final transient Job job;

   /**
    * The cause is attached with initCause only when it is non-null, so getCause stays null
    * otherwise.
    */
   public JobCancellationException(String message, Throwable cause, Job job) {
      super(message);
      this.job = job;
      if (cause != null) {
         this.initCause(cause);
      }

   }

   @Override
   public final Throwable rootCause() {
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof JobCancellationException) {
            JobCancellationException exception = (JobCancellationException) other;
            if (!Intrinsics.areEqual(exception.getMessage(), this.getMessage()) || !Intrinsics.areEqual(exception.job, this.job) || !Intrinsics.areEqual(exception.getCause(), this.getCause())) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final Throwable fillInStackTrace() {
      // fillInStackTrace runs from the Throwable constructor, so every instance gets an empty
      // trace and the cost of walking the stack is skipped.
      StackTraceElement[] stackTrace = new StackTraceElement[0];
      this.setStackTrace(stackTrace);
      return this;
   }

   @Override
   public final int hashCode() {
      String message = this.getMessage();
      // hashCode requires a non-null message and job: a null message fails checkNotNull, and a
      // null job throws NullPointerException.
      Intrinsics.checkNotNull(message);
      int messageHash = message.hashCode();
      int jobHash = this.job.hashCode();
      // The hash is (message * 31 + job) * 31 + cause, with 0 for a missing cause. It uses the
      // same three fields that equals compares.
      int result = (messageHash * 31 + jobHash) * 31;
      Throwable cause = this.getCause();
      int causeHash;
      if (cause != null) {
         causeHash = cause.hashCode();
      } else {
         causeHash = 0;
      }

      return result + causeHash;
   }

   @Override
   public final String toString() {
      // The job is appended after the standard exception text, separated by "; job=".
      String base = super.toString();
      StringBuilder suffix = new StringBuilder("; job=");
      suffix.append(this.job);
      return base + suffix;
   }
}
