/*
 * Value object holding text, a StyleSpec, an optional link, TimelineBounds, alignment and format,
 * with equals and hashCode over all six fields. fromString builds an instance with empty text and
 * fixed defaults, and adds a link only when given a non-null string. DEFAULT is a DefaultsHolder
 * built once in the static initializer.
 */
package com.ixvonix.lib;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class ContentSpec implements Bundleable2 {
    public static final DefaultsHolder DEFAULT;

    public final String text;
    public final StyleSpec style;
    public final UriSourceInfo link;
    public final TimelineBounds size;
    public final AlignSpec alignment;
    public final FormatSpec format;

    static {
        // Reads the shared default instances before the default holder is created.
        TimingState timing = new TimingState();
        SharedList emptyList = SharedLists.EMPTY;
        EmptyMarker8 marker = EmptyMarker8.EMPTY;
        Collections.emptyList();
        EmptyMarker8 marker2 = EmptyMarker8.EMPTY;
        FormatSpec format = FormatSpec.DEFAULT;
        new StyleSpec(timing);
        new TimelineBounds(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
        AlignSpec alignment = AlignSpec.DEFAULT;
        DEFAULT = new DefaultsHolder(7);
    }

    /**
     * Stores the arguments as given, with no null checks. equals dereferences style and size, and
     * hashCode dereferences text, size, style, alignment and format, so those must be non-null for
     * these calls.
     */
    public ContentSpec(String str, StyleSpec styleSpec, UriSourceInfo uriSourceInfo, TimelineBounds timelineBounds, AlignSpec alignSpec, FormatSpec formatSpec) {
        this.text = str;
        this.link = uriSourceInfo;
        this.size = timelineBounds;
        this.alignment = alignSpec;
        this.style = styleSpec;
        this.format = formatSpec;
    }

    public static ContentSpec fromString(String str) {
        TimingState timing = new TimingState();
        List list = Collections.emptyList();
        UriSourceInfo uriSourceInfo;
        // A null string gives no link. Any other string is parsed into a Uri and wrapped with a
        // null second argument, an empty list and the shared EmptyMarker8.
        Uri uri = str == null ? null : Uri.parse(str);
        if (uri != null) {
            uriSourceInfo = new UriSourceInfo(uri, null, list, EmptyMarker8.EMPTY);
        } else {
            uriSourceInfo = null;
        }
        // Text is always the empty string here, and the bounds use the same constants as the
        // static initializer.
        return new ContentSpec("", new StyleSpec(timing), uriSourceInfo, new TimelineBounds(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), AlignSpec.DEFAULT, FormatSpec.DEFAULT);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentSpec)) {
            return false;
        }
        ContentSpec contentSpec = (ContentSpec) obj;
        // style and size are compared with their own equals, while the other four fields go
        // through MediaType2.areEqual.
        return MediaType2.areEqual(this.text, contentSpec.text)
                && this.style.equals(contentSpec.style)
                && MediaType2.areEqual(this.link, contentSpec.link)
                && this.size.equals(contentSpec.size)
                && MediaType2.areEqual(this.alignment, contentSpec.alignment)
                && MediaType2.areEqual(this.format, contentSpec.format);
    }

    @Override
    public int hashCode() {
        // Chains with multiplier 31 in the order text, link, size, style, alignment, format, and a
        // null link contributes 0. If every component hash is 1 and the link is null, the result
        // is 28659935.
        int hashCode = this.text.hashCode() * 31;
        UriSourceInfo uriSourceInfo = this.link;
        int hashCode2 = (hashCode + (uriSourceInfo != null ? uriSourceInfo.hashCode() : 0)) * 31;
        return (((((((hashCode2 + this.size.hashCode()) * 31) + this.style.hashCode()) * 31) + this.alignment.hashCode()) * 31) + this.format.hashCode());
    }
}
