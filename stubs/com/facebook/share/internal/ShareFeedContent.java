// Stands in for the Facebook SDK's ShareFeedContent (the SDK can't be had): a feed post's fields,
// read in the order the SDK writes them (to whom, link, link name, caption, description, picture,
// media source).
package com.facebook.share.internal;

import android.os.Parcel;

public class ShareFeedContent {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;

    public ShareFeedContent(Parcel parcel) {
        this.a = parcel.readString();
        this.b = parcel.readString();
        this.c = parcel.readString();
        this.d = parcel.readString();
        this.e = parcel.readString();
        this.f = parcel.readString();
        this.g = parcel.readString();
    }
}
