/*
 * Exception carrying only a message, handed unchanged to FileCacheBase.
 */
package com.ixvonix.lib;

public final class InvalidValueException extends FileCacheBase {
    public InvalidValueException(String str) {
        super(str);
    }
}
