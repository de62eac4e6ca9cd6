/*
 * Mutable cursor state for encoding one message into codewords: the constructor checks that the
 * input fits ISO-8859-1, then callers read characters at position while hasMore allows, append
 * output to codewords and refresh segmentInfo as the encoded length grows.
 */
package com.ixvonix.lib;

import java.nio.charset.StandardCharsets;

public final class MessageEncoderState {
    public final StringBuilder codewords;
    public EncodationType encodationMode;
    public final String message;
    public SymbolSizeInfo segmentInfo;
    public int lastEncodedIndex = -1;
    public int position;
    public int trailer;

    public MessageEncoderState(String str) {
        byte[] bytes = str.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder builder = new StringBuilder(bytes.length);
        for (byte value : bytes) {
            char ch = (char) (value & 255);
            // getBytes turns any unmappable char into '?', so a '?' byte is only accepted where
            // the input itself has '?'; "a€" throws, while "a?" passes.
            if (ch == '?' && str.charAt(builder.length()) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            builder.append(ch);
        }
        this.message = builder.toString();
        this.encodationMode = EncodationType.FORCE_NONE;
        this.codewords = new StringBuilder(str.length());
    }

    public final char currentChar() {
        return this.message.charAt(this.position);
    }

    public final boolean hasMore() {
        // The last trailer characters are excluded: length 10 with trailer 2 stops at position 8.
        return this.position < this.message.length() - this.trailer;
    }

    public final void updateSymbolInfo(int length) {
        SymbolSizeInfo symbolInfo = this.segmentInfo;
        // Symbol info is looked up again only when none exists or length exceeds its capacity,
        // using the current encodationMode.
        if (symbolInfo == null || length > symbolInfo.capacity) {
            this.segmentInfo = SymbolSizeInfo.lookup(length, this.encodationMode);
        }
    }

    public final void appendChar(char ch) {
        this.codewords.append(ch);
    }
}
