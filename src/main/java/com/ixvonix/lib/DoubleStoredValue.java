/*
 * Named double value whose type name is its name, with value equality over both fields.
 */
package com.ixvonix.lib;

public final class DoubleStoredValue extends AdHelper {

    public final String name;

    public final double value;

    public DoubleStoredValue(String str, double d) {
        // Null names are rejected, so equals and hashCode can use the name without null checks.
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.value = d;
    }

    @Override // com.ixvonix.lib.AdHelper
    public final String getTypeName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleStoredValue)) {
            return false;
        }
        DoubleStoredValue doubleStoredValue = (DoubleStoredValue) obj;
        String str = doubleStoredValue.name;
        // Double.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, unlike ==.
        return Intrinsics.areEqual(this.name, str) && Double.compare(this.value, doubleStoredValue.value) == 0;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Combines as 31 times the name hash plus Double.hashCode, which agrees with the
        // Double.compare equality above.
        int hashCode = str.hashCode() * 31;
        return Double.hashCode(this.value) + hashCode;
    }

    @Override
    public final String toString() {
        return "DoubleStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
