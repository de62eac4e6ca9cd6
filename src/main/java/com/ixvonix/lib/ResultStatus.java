package com.ixvonix.lib;

/**
 * The state of a value being loaded: done, failed, or still loading.
 */
public enum ResultStatus {
    SUCCESS,
    ERROR,
    LOADING
}
