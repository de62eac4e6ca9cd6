package com.ixvonix.lib;

/**
 * A model value; ModelHolder wraps a ModelSource as one and ModelWrapper keeps one.
 */
public abstract class ModelBase {
}
