package com.ixvonix.lib;

/**
 * An expression could not be resolved to a value (a missing variable, a value of the wrong type).
 */
public class ResolutionException extends RuntimeException {
    public ResolutionException(String message) {
        super(message);
    }
}
