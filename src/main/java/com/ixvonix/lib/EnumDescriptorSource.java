package com.ixvonix.lib;

/**
 * An enum's serializer as TaskSwitchCallable (kind 8) reads it: the enum's constants and the
 * descriptor given for it, if any (null: one is built from the constant names).
 */
public final class EnumDescriptorSource {
    public final Enum[] values;
    public final Object descriptor;

    public EnumDescriptorSource(Enum[] values, Object descriptor) {
        this.values = values;
        this.descriptor = descriptor;
    }
}
