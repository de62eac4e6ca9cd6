/*
 * Setting value that carries a reference string alongside the flag it passes up.
 */
package com.ixvonix.lib;

public final class ReferenceCommand extends SettingValue {
    public final String reference;

    public ReferenceCommand(boolean flag, String reference) {
        super(3, flag);
        this.reference = reference;
    }
}
