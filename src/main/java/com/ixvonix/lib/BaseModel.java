package com.ixvonix.lib;

/**
 * Common base of the app's plain data models.
 */
public abstract class BaseModel {
}
