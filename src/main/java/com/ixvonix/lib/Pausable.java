/*
 * Contract for objects that can be paused and later resumed through two no-argument calls.
 */
package com.ixvonix.lib;

public interface Pausable {
    void pause();

    void resume();
}
