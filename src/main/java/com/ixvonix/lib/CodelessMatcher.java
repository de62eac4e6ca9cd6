package com.ixvonix.lib;

/** Matches views to the events that codeless event setup names; one shared instance. */
public final class CodelessMatcher {
    public static CodelessMatcher instance;
}
