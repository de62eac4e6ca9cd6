package com.ixvonix.lib;

/** A value kept for a lambda that runs later (ResetAction reads its StorageController here). */
public class Holder {
    public Object value;
}
