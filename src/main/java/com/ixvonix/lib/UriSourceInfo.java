/*
 * Value holder for a Uri, an item list and an ImmutableList of filter entries, compared and hashed
 * by those three fields. The constructor requires every filterList element to be a SourceEntry, or
 * the cast throws ClassCastException.
 */
package com.ixvonix.lib;

import android.net.Uri;

import java.util.List;

public final class UriSourceInfo {

    public final Uri uri;

    public final List items;

    public final ImmutableList filterList;

    public UriSourceInfo(Uri uri, DescriptorBase descriptorBase, List items, ImmutableList filterList) {
        this.uri = uri;
        this.items = items;
        this.filterList = filterList;
        QueryBuilder builder = ImmutableList.builder();
        // A null filterList throws NullPointerException at size().
        for (int i = 0; i < filterList.size(); i++) {
            ((SourceEntry) filterList.get(i)).getClass();
            new ValueType(18);
            builder.add(new SourceEntry());
        }
        builder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriSourceInfo)) {
            return false;
        }
        UriSourceInfo uriSourceInfo = (UriSourceInfo) obj;
        Uri uri = uriSourceInfo.uri;
        // Equality requires an equal uri, items and filterList, each compared with equals.
        return this.uri.equals(uri) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && this.items.equals(uriSourceInfo.items) && Intrinsics.areEqual(null, null) && this.filterList.equals(uriSourceInfo.filterList) && Intrinsics.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // Expands to uri·31^7 + items·31^3 + filterList·31 (923521 = 31^4, 961 = 31^2), wrapping
        // on int overflow. It uses the same three fields as equals, so equal objects hash alike.
        return (this.filterList.hashCode() + ((this.items.hashCode() + (this.uri.hashCode() * 923521)) * 961)) * 31;
    }
}
