/*
 * Access checker that answers true for every class and member it is asked about.
 */
package com.ixvonix.lib;

import java.lang.reflect.AccessibleObject;

public final class PermissiveAccessFilter extends AccessChecker {
    @Override
    public final boolean isAccessible(Object classDescriptor, AccessibleObject accessibleObject) {
        return true;
    }
}
