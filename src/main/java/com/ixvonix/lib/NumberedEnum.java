package com.ixvonix.lib;

/**
 * An enum constant with a fixed wire number.
 */
public interface NumberedEnum {
    int getNumber();
}
