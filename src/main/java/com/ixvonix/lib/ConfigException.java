/*
 * Checked exception that reports a configuration error by message, optionally wrapping the
 * underlying cause.
 */
package com.ixvonix.lib;

public final class ConfigException extends Exception {
    public ConfigException(String error) {
        super(error);
    }

    public ConfigException(String error, Throwable cause) {
        super(error, cause);
    }
}
