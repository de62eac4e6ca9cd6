package com.ixvonix.lib;

/**
 * Static keys created once at class load and shared by all users.
 */
public abstract class ResponseValidationKeys {
    public static final NamedKey validateMarkKey = new NamedKey("ValidateMark");
    public static final NamedStep defaultValidationKey = NamedSteps.create("io.ktor.client.plugins.DefaultResponseValidation");
}
