/*
 * Abstract base holding one entry value and one tag as mutable public fields.
 */
package com.ixvonix.lib;

public abstract class ModelPair {
    public EntryValue primaryValue;
    public Tag secondaryValue;
}
