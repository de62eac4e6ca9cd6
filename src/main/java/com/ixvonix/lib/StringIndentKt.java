/*
 * Static helpers for re-indenting multi-line text. prependIndent adds a prefix to each line,
 * trimIndent removes the smallest shared indent, and trimMargin removes everything up to a leading
 * "|" marker. The two trimming methods split the input into lines the same way, drop a blank first
 * or last line, and join the kept lines with "\n" into a builder sized to the input length.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class StringIndentKt extends AdCallback {
    public static String prependIndent(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Splits str into lines, maps each line through a RoomDbQuery built with four spaces, and
        // joins the results with "\n".
        return SequenceUtils.joinToString(SequenceUtils.map(new LineSequence(str, 5), new RoomDbQuery("    ", 10)), "\n", null, 62);
    }

    /**
     * Removes the common indent, taken as the smallest indent of the non-blank lines, and drops a
     * blank first or last line.
     */
    public static String trimIndent(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Collect the lines of the string into a list
        LineIterator lineIterator = new LineIterator(str);
        // An empty line sequence gives the shared empty list, one line gives a single-element
        // list, and more lines give an ArrayList.
        List lines;
        if (!lineIterator.hasNext()) {
            lines = EmptyItemList.INSTANCE;
        } else {
            Object firstLine = lineIterator.next();
            if (!lineIterator.hasNext()) {
                lines = CollectionsKt.listOf(firstLine);
            } else {
                ArrayList allLines = new ArrayList();
                allLines.add(firstLine);
                while (lineIterator.hasNext()) {
                    allLines.add(lineIterator.next());
                }
                lines = allLines;
            }
        }
        ArrayList nonBlankLines = new ArrayList();
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!StringUtils.isBlank((String) next)) {
                nonBlankLines.add(next);
            }
        }
        // One indent per non-blank line: the count of its leading whitespace characters.
        ArrayList indents = new ArrayList(CollectionUtils.collectionSizeOrDefault(nonBlankLines, 10));
        Iterator nonBlankIt = nonBlankLines.iterator();
        while (true) {
            boolean allWhitespace = false;
            if (!nonBlankIt.hasNext()) {
                break;
            }
            String line = (String) nonBlankIt.next();
            int length = line.length();
            int i = 0;
            while (true) {
                if (i < length) {
                    if (!AppContextHolder.isWhitespace(line.charAt(i))) {
                        break;
                    }
                    i++;
                } else {
                    // -1 marks a line with no non-whitespace character, and that line's whole
                    // length is then used as its indent.
                    i = -1;
                    break;
                }
            }
            if (i == -1) {
                allWhitespace = true;
            }
            indents.add(Integer.valueOf(allWhitespace ? line.length() : i));
        }
        // The smallest indent of the non-blank lines is used. For example, with lines "    a" and
        // "  b" the indent is 2, so "    a" becomes "  a" and "  b" becomes "b".
        Integer num = indents.isEmpty() ? null : (Integer) Collections.min(indents);
        // With no non-blank lines the indent is 0; for "  \n  " both lines are a blank first or
        // last line and are dropped, so the result is "".
        int intValue = num != null ? num.intValue() : 0;
        int totalLength = str.length();
        lines.size();
        int lastIndex = ListUtils.getLastIndex(lines);
        ArrayList result = new ArrayList();
        int index = 0;
        for (Object obj : lines) {
            int nextIndex = index + 1;
            // Guards the int counter against wrapping negative after Integer.MAX_VALUE lines.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) obj;
            // Only the first and last lines are dropped when blank; blank lines in between are
            // kept and go through dropIndent.
            if ((index == 0 || index == lastIndex) && StringUtils.isBlank(line)) {
                line = null;
            } else {
                line = StringUtils.dropIndent(intValue, line);
            }
            if (line != null) {
                result.add(line);
            }
            index = nextIndex;
        }
        // The builder starts at the input's length, and joinTo appends the kept lines separated by
        // "\n".
        StringBuilder sb = new StringBuilder(totalLength);
        ListFunctions.joinTo(result, sb, "\n", null, 124);
        return sb.toString();
    }

    /**
     * Removes leading whitespace and a "|" from each line that has them, and keeps other lines as
     * they are. For "  |a\n b" the first line becomes "a" and the second stays " b".
     */
    public static String trimMargin(String str) {
        String dropLeadingMarginOfLine;
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The closing IllegalArgumentException is reached only if the "|" prefix counts as blank.
        if (!StringUtils.isBlank("|")) {
            // Collect the lines of the string into a list
            LineIterator lineIterator = new LineIterator(str);
            List lines;
            if (!lineIterator.hasNext()) {
                lines = EmptyItemList.INSTANCE;
            } else {
                Object firstLine = lineIterator.next();
                if (!lineIterator.hasNext()) {
                    lines = CollectionsKt.listOf(firstLine);
                } else {
                    ArrayList allLines = new ArrayList();
                    allLines.add(firstLine);
                    while (lineIterator.hasNext()) {
                        allLines.add(lineIterator.next());
                    }
                    lines = allLines;
                }
            }
            int length = str.length();
            lines.size();
            // Blank first and last lines are dropped exactly as in trimIndent.
            int lastIndex = ListUtils.getLastIndex(lines);
            ArrayList result = new ArrayList();
            int index = 0;
            for (Object obj : lines) {
                int nextIndex = index + 1;
                // Same overflow guard as in trimIndent.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                String line = (String) obj;
                if ((index == 0 || index == lastIndex) && StringUtils.isBlank(line)) {
                    dropLeadingMarginOfLine = null;
                } else {
                    int lineLength = line.length();
                    int firstNonWhitespace = 0;
                    while (true) {
                        if (firstNonWhitespace >= lineLength) {
                            // -1 means the line is all whitespace, so it skips the "|" test and is
                            // kept unchanged.
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!AppContextHolder.isWhitespace(line.charAt(firstNonWhitespace))) {
                            break;
                        }
                        firstNonWhitespace++;
                    }
                    if (firstNonWhitespace != -1 && StringMatch.startsWith(line, "|", firstNonWhitespace, false)) {
                        // Keeps the text after the "|": for "   |foo" firstNonWhitespace is 3 and
                        // substring(4) gives "foo"; any whitespace after the "|" stays.
                        dropLeadingMarginOfLine = line.substring("|".length() + firstNonWhitespace);
                        Intrinsics.checkNotNullExpressionValue(dropLeadingMarginOfLine, "substring(...)");
                    } else {
                        dropLeadingMarginOfLine = null;
                    }
                    if (dropLeadingMarginOfLine == null) {
                        dropLeadingMarginOfLine = line;
                    }
                }
                if (dropLeadingMarginOfLine != null) {
                    result.add(dropLeadingMarginOfLine);
                }
                index = nextIndex;
            }
            StringBuilder sb = new StringBuilder(length);
            ListFunctions.joinTo(result, sb, "\n", null, 124);
            return sb.toString();
        }
        throw new IllegalArgumentException("marginPrefix must be non-blank string.");
    }
}
