package com.ixvonix.lib;

/**
 * Wraps a config object.
 */
public final class ConfigWrapper extends ConfigBase {
  /**
   * Holds the wrapped config and never replaces it.
   */
  public final Config config;

  public ConfigWrapper(Config config) {
    this.config = config;
  }
}
