/*
 * Holds a text/plain media type constant and a parser for Content-Type strings. The static block
 * builds text types that share the empty parameter list EmptyItems.INSTANCE, and only text/plain
 * is stored, in PLAIN_TEXT. parse splits a header value into a MediaType with its type, subtype
 * and ordered parameters.
 */
package com.ixvonix.lib;

public abstract class MediaTypes
{
    public static final MediaType PLAIN_TEXT;

    static
    {
        java.util.List parameters;
        new MediaType("text", "*", parameters = EmptyItems.INSTANCE);
        // text/plain with no parameters.
        PLAIN_TEXT = new MediaType("text", "plain", parameters);
        new MediaType("text", "css", parameters);
        new MediaType("text", "csv", parameters);
        new MediaType("text", "html", parameters);
        new MediaType("text", "javascript", parameters);
        new MediaType("text", "vcard", parameters);
        new MediaType("text", "xml", parameters);
        new MediaType("text", "event-stream", parameters);
    }

    /**
     * Reads a Content-Type value ("type/subtype; name=value; ..."): a blank value or a lone "*" is
     * the wildcard type; null when it does not parse (no "/", an empty or spaced type or subtype).
     * Parameters keep their order as (name, value) pairs, quotes dropped from quoted values.
     */
    public static MediaType parse(String value) {
        // A null value throws NullPointerException here.
        if (value.trim().isEmpty()) {
            return MediaType.WILDCARD;
        }
        // Splitting on every ';' ignores quoting, so a quoted parameter value that contains ';' is
        // cut at that point.
        String[] parts = value.split(";");
        String content = parts[0].trim();
        int slash = content.indexOf('/');
        if (slash == -1) {
            return content.equals("*") ? MediaType.WILDCARD : null;
        }
        String type = content.substring(0, slash).trim();
        String subtype = content.substring(slash + 1).trim();
        // For example, "text/html/x" has subtype "html/x" and gives null, while "text /html"
        // passes because each part is trimmed.
        if (type.isEmpty() || subtype.isEmpty() || type.contains(" ") || subtype.contains(" ") || subtype.contains("/")) {
            return null;
        }
        java.util.List<kotlin.Pair<String, String>> params = new java.util.ArrayList<>();
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.isEmpty()) {
                continue;
            }
            // The first '=' separates name from value, so "a=b=c" gives ("a", "b=c"); a part with
            // no '=' becomes (part, "").
            int eq = part.indexOf('=');
            String name = eq == -1 ? part : part.substring(0, eq).trim();
            String paramValue = eq == -1 ? "" : part.substring(eq + 1).trim();
            // Only a value wrapped in a pair of quotes is unwrapped: "\"utf-8\"" gives utf-8,
            // while a lone quote character stays as it is.
            if (paramValue.length() >= 2 && paramValue.startsWith("\"") && paramValue.endsWith("\"")) {
                paramValue = paramValue.substring(1, paramValue.length() - 1);
            }
            params.add(new kotlin.Pair<>(name, paramValue));
        }
        // With no parameters the shared empty list is used, as in the constants: "text/html" gives
        // MediaType("text", "html", EmptyItems.INSTANCE).
        return new MediaType(type, subtype, params.isEmpty() ? EmptyItems.INSTANCE : params);
    }
}
