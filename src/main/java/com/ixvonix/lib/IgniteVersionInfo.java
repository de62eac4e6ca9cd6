package com.ixvonix.lib;

/** What the installed Fyber Ignite service reports: its version and whether it answers GET_PROPERTY. */
public final class IgniteVersionInfo {
    public final boolean supportsGetProperty;
    public final String version;

    public IgniteVersionInfo(boolean supportsGetProperty, String version) {
        this.supportsGetProperty = supportsGetProperty;
        this.version = version;
    }

    @Override
    public String toString() {
        return "IgniteVersionInfo(supportsGetProperty=" + supportsGetProperty + ", version=" + version + ")";
    }
}
