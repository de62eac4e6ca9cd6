/*
 * Records each module name once and appends each new name to a comma-separated list that starts
 * with goog.exo.core.
 */
package com.ixvonix.lib;

import java.util.HashSet;

public abstract class ExoPlayerModules {
    public static final HashSet loadedModules = new HashSet();
    public static String moduleList = "goog.exo.core";

    public static synchronized void registerModule(String module) {
        if (loadedModules.add(module)) {
            moduleList += ", " + module;
        }
    }
}
