/*
 * Exposes the Java Class behind a Kotlin declaration container.
 */
package com.ixvonix.lib;

import kotlin.reflect.KDeclarationContainer;

public interface ClassHolder extends KDeclarationContainer {
    Class getJavaClass();
}
