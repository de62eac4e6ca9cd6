/*
 * Reads JSON tokens from a String held wholly in memory by moving currentPosition through it. A
 * position of -1 marks the reader as exhausted, while source.length() marks the end of the text,
 * and whitespace means exactly space, newline, carriage return and tab. Since all input is
 * present, nothing is fetched and end of input follows from the length alone.
 */
package com.ixvonix.lib;

public final class JsonStringReader extends AbstractJsonReader {
    public final String source;

    public JsonStringReader(String source) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @Override // com.ixvonix.lib.AbstractJsonReader
    public int skipWhitespaces() {
        // Returns -1 unchanged when exhausted; otherwise stores and returns the first
        // non-whitespace index, or source.length() if only whitespace remains.
        int i = this.currentPosition;
        if (i == -1) {
            return i;
        }
        while (i < this.source.length()) {
            char charAt = this.source.charAt(i);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                this.currentPosition = i;
                return i;
            }
            i++;
        }
        this.currentPosition = i;
        return i;
    }

    @Override // com.ixvonix.lib.AbstractJsonReader
    public boolean tryConsumeComma() {
        int position = skipWhitespaces();
        // Only a comma is consumed; otherwise false is returned with the position left after the
        // skipped whitespace.
        if (position != this.source.length() && position != -1 && this.source.charAt(position) == ',') {
            this.currentPosition++;
            return true;
        }
        return false;
    }

    @Override // com.ixvonix.lib.AbstractJsonReader
    public CharSequence getSource() {
        return this.source;
    }

    @Override // com.ixvonix.lib.AbstractJsonReader
    public int prefetchOrEof(int i) {
        // An index inside the text comes back unchanged, and -1 signals end of input.
        if (i >= this.source.length()) {
            return -1;
        }
        return i;
    }

    @Override // com.ixvonix.lib.AbstractJsonReader
    public final boolean canConsumeValue() {
        int i = this.currentPosition;
        if (i == -1) {
            return false;
        }
        while (i < this.source.length()) {
            char charAt = this.source.charAt(i);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                this.currentPosition = i;
                // A value may start on anything but a closing brace, closing bracket, colon or
                // comma; the position is left on that character, not past it.
                return !((charAt == '}' || charAt == ']' || charAt == ':' || charAt == ',') ? true : false);
            }
            i++;
        }
        this.currentPosition = i;
        return false;
    }

    @Override // com.ixvonix.lib.AbstractJsonReader
    public final String consumeKeyString() {
        boolean noEscape = false;
        expectChar('\"');
        int start = this.currentPosition;
        int i = start;
        // Example: for the text "ab":1 at position 0, expectChar leaves start at 1, the closing
        // quote is at 3 and no backslash lies between, so "ab" is returned and the position
        // becomes 4.
        int closingQuote = StringSearch.indexOf(this.source, '\"', start, false, 4);
        if (closingQuote == -1) {
            // failExpectedToken always throws.
            failExpectedToken((byte) 1);
            throw null;
        }
        while (true) {
            if (i >= closingQuote) {
                noEscape = true;
                break;
            } else if (this.source.charAt(i) == '\\') {
                break;
            } else {
                i++;
            }
        }
        if (noEscape) {
            this.currentPosition = closingQuote + 1;
            String substring = this.source.substring(start, closingQuote);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return substring;
        }
        // A backslash sits at index i before the closing quote, so the substring path is abandoned
        // and readEscapedString gets the text, the start position and that index.
        return readEscapedString(this.source, this.currentPosition, i);
    }

    @Override // com.ixvonix.lib.AbstractJsonReader
    public final String peekLeadingMatchingValue(String keyToMatch, boolean strict) {
        Intrinsics.checkNotNullParameter(keyToMatch, "keyToMatch");
        // The saved position is restored in the finally block, so this is a pure lookahead: the
        // position is the same afterwards whether it matches, returns null or throws.
        int i = this.currentPosition;
        try {
            // A value is read only after token 6, a key equal to keyToMatch, then token 5; strict
            // picks quoted reads, otherwise lenient ones.
            if (readToken() != 6) {
                return null;
            }
            String key = strict ? consumeKeyString() : readLenientString();
            if (!Intrinsics.areEqual(key, keyToMatch)) {
                return null;
            }
            if (readToken() != 5) {
                return null;
            }
            return strict ? readString() : readLenientString();
        } finally {
            this.currentPosition = i;
        }
    }

    @Override // com.ixvonix.lib.AbstractJsonReader
    public final byte readToken() {
        while (true) {
            int i = this.currentPosition;
            if (i == -1) {
                return (byte) 10;
            }
            if (i >= this.source.length()) {
                break;
            }
            String str = this.source;
            int position = this.currentPosition;
            this.currentPosition = position + 1;
            // Characters classed as token 3 are skipped; end of text or an exhausted reader yields
            // 10.
            byte token = CharTokens.tokenOf(str.charAt(position));
            if (token != 3) {
                return token;
            }
        }
        return (byte) 10;
    }

    @Override // com.ixvonix.lib.AbstractJsonReader
    public final void expectChar(char c) {
        if (this.currentPosition != -1) {
            while (this.currentPosition < this.source.length()) {
                String str = this.source;
                int i = this.currentPosition;
                this.currentPosition = i + 1;
                // The position passes each character before it is checked, so on a mismatch it
                // already points past the offending character when failExpectedChar throws.
                char charAt = str.charAt(i);
                if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                    if (charAt != c) {
                        failExpectedChar(c);
                        throw null;
                    }
                    return;
                }
            }
            failExpectedChar(c);
            throw null;
        }
        failExpectedChar(c);
        throw null;
    }
}
