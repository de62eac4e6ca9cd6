/*
 * Shared holder of the EngineCapabilities log tag and a set containing only Capability.INSTANCE.
 */
package com.ixvonix.lib;

import java.util.Set;

public abstract class EngineCapabilityConstants {

    public static final LogTag logger = new LogTag("EngineCapabilities");
    public static final Set capabilities = SetUtils.setOf(Capability.INSTANCE);
}
