/*
 * Callback contract that receives a list of path points, the PathLayout and two float values
 * through onPathReady.
 */
package com.ixvonix.lib;

import java.util.List;

public interface PathLayoutCallback {

    void onPathReady(List pathPoints, PathLayout layout, float os, float ds);
}
