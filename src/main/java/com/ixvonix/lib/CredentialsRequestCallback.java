/*
 * Listener for a credentials request's failure message or two-string success.
 */
package com.ixvonix.lib;

public interface CredentialsRequestCallback {
   void onCredentialsRequestFailed(String error);

   void onCredentialsRequestSuccess(String first, String second);
}
