/*
 * Operating system kinds, each with an explicit number that getNumber returns regardless of
 * declaration order.
 */
package com.ixvonix.lib;

public enum OsType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int number;

    OsType(int number) {
        this.number = number;
    }

    @Override // com.ixvonix.lib.NumberedEnum
    public final int getNumber() {
        return this.number;
    }
}
