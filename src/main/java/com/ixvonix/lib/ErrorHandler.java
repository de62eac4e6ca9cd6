/*
 * Declares one callback, handleError, that receives an ErrorInfo.
 */
package com.ixvonix.lib;

public interface ErrorHandler {
    void handleError(ErrorInfo error);
}
