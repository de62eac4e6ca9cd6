/*
 * Reports the type name "switch" for this type descriptor.
 */
package com.ixvonix.lib;

public final class SwitchTypeInfo extends SwitchTypeBase {
    @Override
    public final String getTypeName() {
        return "switch";
    }
}
