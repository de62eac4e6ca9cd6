/*
 * Sets up the state shared by JSON generators from a bit mask of features. This covers the root
 * write context, which gets a DuplicateDetector only under strict duplicate detection, plus the
 * numbers-as-strings and field-name quoting flags, the escape table and the non-ASCII escape
 * limit. failExpectingFieldName reports a write made where the context requires a field name.
 */
package com.ixvonix.lib;

public abstract class JsonGeneratorBase extends BaseJsonGenerator {

    public final IoContext ioContext;

    public int[] escapeTable;

    public static final int[] defaultEscapes = EscapeTables.OUTPUT_ESCAPES;

    public SerializableText rootContext;

    public int maxNonEscapedChar;

    public final boolean unquotedFieldNames;

    public JsonGeneratorBase( IoContext ioContext,int features) {
        this.features = features;
        Object uniqueness;
        if (GeneratorFeature.STRICT_DUPLICATE_DETECTION.enabledIn(features)) {
            uniqueness = new DuplicateDetector(this);
        } else {
            uniqueness = null;
        }
        writeContext = new JsonWriterContext(0, null, (DuplicateDetector) uniqueness);
        this.writeNumbersAsStrings = GeneratorFeature.WRITE_NUMBERS_AS_STRINGS.enabledIn(features);
        this.escapeTable = defaultEscapes;
        this.rootContext = SpaceConstants.separator;
        this.ioContext = ioContext;
        if (GeneratorFeature.ESCAPE_NON_ASCII.enabledIn(features)) {
            // With ESCAPE_NON_ASCII set, the limit is 127, the top of ASCII; otherwise the field
            // keeps its default of 0.
            this.maxNonEscapedChar = 127;
        }
        // XOR with true negates the flag, so unquotedFieldNames is true exactly when
        // QUOTE_FIELD_NAMES is off.
        this.unquotedFieldNames = GeneratorFeature.QUOTE_FIELD_NAMES.enabledIn(features) ^ true;
    }

    public final void failExpectingFieldName(String s) {
        GenerationErrors.reportError("Can not " + s + ", expecting field name (context: " + this.writeContext.describe() + ")");
        // reportError always throws
        throw null;
    }
}
