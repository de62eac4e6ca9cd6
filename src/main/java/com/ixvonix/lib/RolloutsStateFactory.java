package com.ixvonix.lib;

import java.util.HashSet;

/**
 * Builds the rollouts state of a config: the rollout assignments its rollout metadata lists. A
 * ConfigContainer here holds the config values only, with no rollout metadata (there is no config
 * server to assign rollouts), so the state it gives has no assignments.
 */
public final class RolloutsStateFactory {
    public RolloutsState create(ConfigContainer container) {
        return new RolloutsState(new HashSet());
    }
}
