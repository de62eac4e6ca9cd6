/*
 * Exception for a failed decoder initialization that records the MIME type, whether a secure
 * decoder was required, the decoder info and a diagnostic string.
 */
package com.ixvonix.lib;

public final class DecoderInitException extends Exception {
    public final DecoderInfo decoderInfo;
    public final String diagnosticInfo;
    public final String mimeType;
    public final boolean secureDecoderRequired;

    public DecoderInitException(Format2 format, DecoderQueryException cause, boolean secureDecoderRequired, int errorCode) {
        // The diagnostic string encodes the error code, with a neg_ prefix for negative codes: -5
        // gives MediaCodecRenderer_neg_5, while 5 gives MediaCodecRenderer_5. decoderInfo is null
        // on this path.
        this("Decoder init failed: [" + errorCode + "], " + format, cause, format.sampleMimeType, secureDecoderRequired, null,
                "com.google.android.exoplayer2.mediacodec.MediaCodecRenderer_" + (errorCode < 0 ? "neg_" : "") + Math.abs(errorCode));
    }

    public DecoderInitException(String message, Throwable cause, String mimeType, boolean secureDecoderRequired, DecoderInfo decoderInfo, String diagnosticInfo) {
        super(message, cause);
        this.mimeType = mimeType;
        this.secureDecoderRequired = secureDecoderRequired;
        this.decoderInfo = decoderInfo;
        this.diagnosticInfo = diagnosticInfo;
    }
}
