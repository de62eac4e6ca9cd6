/*
 * Builds an instance for a Kotlin class from a list of dependencies.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface InstanceFactory2 {
    Object createInstance(KClass dependency, ArrayList dependencies);
}
