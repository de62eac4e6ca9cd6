/*
 * Contract for objects that report an integer type code.
 */
package com.ixvonix.lib;

public interface Typed {

    int getType();

}
