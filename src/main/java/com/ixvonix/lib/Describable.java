/*
 * Contract for objects that can return a text description.
 */
package com.ixvonix.lib;

public interface Describable {
    public String describe();
}
