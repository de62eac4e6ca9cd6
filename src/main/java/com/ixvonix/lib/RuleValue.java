package com.ixvonix.lib;

/** A value of a layout rule, one of the holder kinds that extend it (payload, node, rule item). */
public abstract class RuleValue {
}
