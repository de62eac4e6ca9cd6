package com.ixvonix.lib;

/**
 * Works out a library's version from the app's context, for a component that reports it
 * (AppUtils.createContextComponent hands it to TaggedCallback, whose process reads kind: 16 the
 * target SDK level, 17 the minimum SDK level, 18 the device's form factor, any other the
 * installer package).
 */
public final class VersionProvider {
    public final int kind;

    public VersionProvider(int kind) {
        this.kind = kind;
    }
}
