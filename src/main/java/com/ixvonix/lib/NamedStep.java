/*
 * Contract for a step that has a name that can be read and changed, and that can be started.
 */
package com.ixvonix.lib;

public interface NamedStep {

    String getName();

    void setName(String name);

    void start();
}
