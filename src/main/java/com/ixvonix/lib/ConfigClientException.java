package com.ixvonix.lib;

/** The remote config client could not do what it was asked (reach the server, get a token...). */
public class ConfigClientException extends Exception {
    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConfigClientException(String message) {
        super(message);
    }
}
