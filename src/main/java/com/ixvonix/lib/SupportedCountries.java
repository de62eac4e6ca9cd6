package com.ixvonix.lib;

import java.util.List;

/** The countries the app is made for; the start checks the user's country against it. */
public final class SupportedCountries {
    public static final List<String> list = Checks.listOf("US");

    private SupportedCountries() {
    }
}
