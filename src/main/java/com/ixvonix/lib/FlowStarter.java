package com.ixvonix.lib;

/**
 * A sharing start strategy: the flow of start/stop commands it gives for a subscriber count.
 */
public interface FlowStarter {
    Collector createStartState(StartSource source);
}
