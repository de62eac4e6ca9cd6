/*
 * CPU architecture constants with a lookup from Android ABI names; only four names are mapped, so
 * any other name gets null from the map.
 */
package com.ixvonix.lib;

import java.util.HashMap;

public enum CpuArch {
    X86_32,
    X86_64,
    ARM_UNKNOWN,
    PPC,
    PPC64,
    ARMV6,
    ARMV7,
    UNKNOWN,
    ARMV7S,
    ARM64;

    public static final HashMap ABI_BY_NAME = new HashMap<>(4);

    static {
        ABI_BY_NAME.put("armeabi-v7a", ARMV7);
        ABI_BY_NAME.put("armeabi", ARMV6);
        ABI_BY_NAME.put("arm64-v8a", ARM64);
        ABI_BY_NAME.put("x86", X86_32);
    }
}
