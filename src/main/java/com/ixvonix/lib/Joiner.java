/*
 * Joins the string forms of a list's items with a fixed separator: ["a", "b", "c"] with ", " gives
 * "a, b, c", and an empty list gives an empty string.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class Joiner {
    public final String separator;

    public Joiner(String str) {
        // Calling getClass on null throws NullPointerException, so a null separator fails here.
        str.getClass();
        this.separator = str;
    }

    public final void appendJoined(StringBuilder sb, Iterator<?> it) {
        try {
            if (it.hasNext()) {
                Object next = it.next();
                // A null item throws NullPointerException instead of being written as "null".
                Objects.requireNonNull(next);
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) this.separator);
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder's append does not throw IOException, so this branch is not expected to
            // run.
            throw new AssertionError(e);
        }
    }

    public final String join(List<?> list) {
        Iterator<?> it = list.iterator();
        StringBuilder sb = new StringBuilder();
        appendJoined(sb, it);
        return sb.toString();
    }
}
