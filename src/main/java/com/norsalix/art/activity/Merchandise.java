/*
 * Value type for a store item: a count, a purchase type, and whether it is bought (makePurchase)
 * rather than earned. Equality and hashing use all three fields, and it is passed between
 * components as a Parcelable built by a shared ParcelCreator.
 */
package com.norsalix.art.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ParcelCreator;
import com.ixvonix.lib.PurchaseType;
import com.ixvonix.lib.StateUtil;

import org.jetbrains.annotations.NotNull;

public final class Merchandise implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<Merchandise> CREATOR = new ParcelCreator(24);
    public final int count;
    public final PurchaseType type;
    public final boolean makePurchase;

    public Merchandise(int count, PurchaseType type, boolean makePurchase) {
        // Only type is checked; count has no range check, so zero or negative values are kept.
        Intrinsics.checkNotNullParameter(type, "type");
        this.count = count;
        this.type = type;
        this.makePurchase = makePurchase;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Merchandise)) {
            return false;
        }
        Merchandise merchandise = (Merchandise) other;
        return this.count == merchandise.count && this.type == merchandise.type && this.makePurchase == merchandise.makePurchase;
    }

    @Override
    public final int hashCode() {
        // The hash is (count*31 + type hash)*31 + boolean hash; count 2 with makePurchase true
        // gives (62 + t)*31 + 1231, where t is the type's hash.
        return Boolean.hashCode(this.makePurchase) + ((this.type.hashCode() + (Integer.hashCode(this.count) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Renders like Merchandise(count=1, type=ONE_SHOT, makePurchase=false).
        return StateUtil.appendBooleanField(new StringBuilder("Merchandise(count=").append(this.count).append(", type=").append(this.type).append(", makePurchase="), this.makePurchase, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes count and then the enum by name, so a reader must read them in that order.
        parcel.writeInt(this.count);
        parcel.writeString(this.type.name());
    }
}
