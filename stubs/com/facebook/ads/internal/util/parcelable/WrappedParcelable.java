// Stands in for Facebook Audience Network's WrappedParcelable (the SDK can't be had): a parcelable
// the SDK passes between its processes as its marshalled bytes.
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;

public class WrappedParcelable {
    public final byte[] a;

    public WrappedParcelable(Parcel parcel) {
        this.a = parcel.createByteArray();
    }
}
