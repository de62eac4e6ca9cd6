/*
 * Callback that receives an orientation change as a float array and a single float.
 */
package com.ixvonix.lib;

public interface OrientationListener {
    void onOrientationChange(float[] match, float value);
}
