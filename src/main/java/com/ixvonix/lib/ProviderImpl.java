package com.ixvonix.lib;

/** The shared provider that ProviderHolder creates when it loads; it carries no state. */
public final class ProviderImpl {
}
