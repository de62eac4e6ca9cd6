/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package com.ixvonix.lib;

public final class AppRuntimeException3 extends RuntimeException {
    public AppRuntimeException3(String message) {
        super(message);
    }
}
