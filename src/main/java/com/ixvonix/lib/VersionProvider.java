package com.ixvonix.lib;

/**
 * Works out a library's version from the app's context, for a component that reports it
 * (AppUtils.createContextComponent hands it to TaggedCallback).
 */
public interface VersionProvider {
}
