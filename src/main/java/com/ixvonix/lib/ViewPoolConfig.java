package com.ixvonix.lib;

/**
 * A view pool's profile of how many views of each kind to make ahead; handed to each ViewPool,
 * which reads nothing of it.
 */
public interface ViewPoolConfig {
}
