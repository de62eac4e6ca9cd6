/*
 * Holds two shared constants: a ValidateMark pair with a null value, and a named step created
 * under the Ktor DefaultResponseValidation name.
 */
package com.ixvonix.lib;

import kotlin.Pair;

public abstract class ResponseValidationKeys {
    public static final Pair validateMarkKey = new Pair("ValidateMark", null);
    public static final NamedStep defaultValidationKey = NamedSteps.create("io.ktor.client.plugins.DefaultResponseValidation");
}
