/*
 * Exposes one static ObjectPool, created when the class is loaded.
 */
package com.ixvonix.lib;

public abstract class SharedPoolHolder implements PoolOwner {
  public static final ObjectPool sharedPool = new ObjectPool(19);
}
