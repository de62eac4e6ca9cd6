/*
 * Represents a media type as a type and subtype plus parameter pairs, with the "type/subtype" text
 * kept by the base header value. Type and subtype compare ignoring case, while the parameter lists
 * must be equal. hashCode lowercases with Locale.ROOT, so case-different types that are equal also
 * hash alike.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.Locale;

public final class MediaType extends HeaderValue {
    /**
     * Wildcard with "*" as both type and subtype.
     */
    public static final MediaType WILDCARD = new MediaType("*", "*", EmptyItems.INSTANCE);
    public final String subtype;
    public final String type;

    public MediaType(String str, String str2, String str3, List list) {
        super(str3, list);
        this.type = str;
        this.subtype = str2;
    }

    /**
     * The charset named by the "charset" parameter (name compared ignoring case), or null when
     * there is none or this runtime does not support it.
     */
    public java.nio.charset.Charset charset() {
        // Returns at the first parameter named charset, even when its value fails to load.
        for (Object item : (List) this.params) {
            kotlin.Pair param = (kotlin.Pair) item;
            if ("charset".equalsIgnoreCase((String) param.getFirst())) {
                try {
                    return java.nio.charset.Charset.forName((String) param.getSecond());
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
        }
        return null;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof MediaType)) {
            return false;
        }
        MediaType mediaType = (MediaType) obj;
        if (StringUtils.equalsText(this.type, mediaType.type, true) && StringUtils.equalsText(this.subtype, mediaType.subtype, true)) {
            return Checks.areEqual((List) this.params, (List) mediaType.params);
        }
        return false;
    }

    public int hashCode() {
        Locale locale = Locale.ROOT;
        String lowerCase = this.type.toLowerCase(locale);
        Checks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        int hashCode = lowerCase.hashCode();
        String lowerCase2 = this.subtype.toLowerCase(locale);
        Checks.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Type hash 1 and subtype hash 2 give 2 + 1*31 + 1 = 34, and the parameter list hash times
        // 31 is then added.
        int combined = lowerCase2.hashCode() + hashCode * 31 + hashCode;
        return ((List) this.params).hashCode() * 31 + combined;
    }

    public MediaType(String str, String str2, List list) {
        // Builds the full text from type, a slash and the subtype, so "text" and "html" give
        // "text/html".
        this(str, str2, str + '/' + str2, list);
    }
}
