/*
 * Turns one ICY stream metadata buffer into a Metadata object holding a single IcyInfo entry. The
 * bytes are decoded as UTF-8 first, then as ISO-8859-1 if that fails. The text is then scanned for
 * key='value'; pairs, and only the StreamTitle and StreamUrl keys are kept. The raw bytes are
 * always copied into the entry, even when neither decoding succeeds.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends DensityUtils {
    public final CharsetDecoder fallbackDecoder;
    public final CharsetDecoder primaryDecoder;

    public IcyMetadataDecoder() {
        this.primaryDecoder = TextCharsets.UTF_8.newDecoder();
        this.fallbackDecoder = TextCharsets.ISO_8859_1.newDecoder();
    }

    @Override
    public final Metadata decode(ElapsedMillisHolder elapsedMillisHolder, ByteBuffer byteBuffer) {
        String text;
        // The finally blocks reset the decoder and rewind the buffer, so the fallback decode and
        // the raw copy both start again from position 0.
        try {
            try {
                text = this.primaryDecoder.decode(byteBuffer).toString();
            } finally {
                this.primaryDecoder.reset();
                ((Buffer) byteBuffer).rewind();
            }
        } catch (CharacterCodingException e) {
            try {
                text = this.fallbackDecoder.decode(byteBuffer).toString();
            } catch (CharacterCodingException e2) {
                // If both charsets fail, text stays null and the entry carries only the raw bytes.
                text = null;
            } finally {
                this.fallbackDecoder.reset();
                ((Buffer) byteBuffer).rewind();
            }
        }
        // Copies every byte up to the limit; this relies on the rewinds above having put the
        // position back at 0.
        byte[] rawBytes = new byte[byteBuffer.limit()];
        byteBuffer.get(rawBytes);
        if (text == null) {
            return new Metadata(new Metadata.Entry[]{new IcyInfo(rawBytes, null, null)});
        }
        Matcher matcher = ICY_PATTERN.matcher(text);
        String title = null;
        String url = null;
        // Each search starts where the last match ended. If a key repeats, its last value wins:
        // "StreamTitle='A';StreamTitle='B';" gives the title B.
        for (int i = 0; matcher.find(i); i = matcher.end()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                // Keys are matched case-insensitively, and keys other than these two are skipped.
                String normalizedKey = FlowUtils.toLowerInvariant(key);
                switch (normalizedKey) {
                    case "streamurl":
                        url = value;
                        break;
                    case "streamtitle":
                        title = value;
                        break;
                }
            }
        }
        return new Metadata(new Metadata.Entry[]{new IcyInfo(rawBytes, title, url)});
    }

    /**
     * Flag 32 is Pattern.DOTALL, so a value may span line breaks. The lazy groups end a value at
     * the first "';", so "StreamTitle='Song';" gives the key StreamTitle and the value Song.
     */
    public static final Pattern ICY_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);
}
