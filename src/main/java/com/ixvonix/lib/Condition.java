package com.ixvonix.lib;

/** A condition that a ConditionChecker's matcher checks. */
public interface Condition {
}
