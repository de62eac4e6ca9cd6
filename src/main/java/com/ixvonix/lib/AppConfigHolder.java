package com.ixvonix.lib;

/**
 * AppConfig's companion, which callers read before they call AppConfig's static members.
 */
public final class AppConfigHolder {
    public static final AppConfig instance = new AppConfig(0);

    private AppConfigHolder() {
    }
}
