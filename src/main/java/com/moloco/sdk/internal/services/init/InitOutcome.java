/*
 * Empty base type for init results; InitError and InitErrorCode extend it.
 */
package com.moloco.sdk.internal.services.init;

public abstract class InitOutcome {
}
