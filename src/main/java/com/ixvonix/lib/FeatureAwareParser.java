/*
 * Base for a writer that keeps generator features as a bit set in features, plus a closed flag and
 * the current JsonWriterContext.
 */
package com.ixvonix.lib;

public abstract class FeatureAwareParser
        extends JsonWriter2 {
    public int features;
    public boolean closed;
    public JsonWriterContext codec;

    static {
        int numbersAsStringsMask = GeneratorFeature.WRITE_NUMBERS_AS_STRINGS.mask;
        int escapeNonAsciiMask = GeneratorFeature.ESCAPE_NON_ASCII.mask;
        int strictDuplicateDetectionMask = GeneratorFeature.STRICT_DUPLICATE_DETECTION.mask;
    }

    /**
     * A feature counts as enabled when any bit of its mask is set; for example, mask 4 with
     * features 6 gives true.
     */
    public final boolean isEnabled(GeneratorFeature feature) {
        return (feature.mask & this.features) != 0;
    }
}
