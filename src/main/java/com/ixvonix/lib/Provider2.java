package com.ixvonix.lib;

/**
 * Supplies an instance each time it is asked (a dependency provider).
 */
public interface Provider2 {
    Object get();
}
