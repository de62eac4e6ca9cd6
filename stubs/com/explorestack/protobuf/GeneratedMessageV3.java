package com.explorestack.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Stands in for GeneratedMessageV3 of the protobuf runtime that BidMachine bundles (the served
 * protobuf-java keeps these helpers protected): the string fields of a message, held either as a
 * String or as its UTF-8 ByteString, are sized and written in the wire format.
 */
public abstract class GeneratedMessageV3 {
    public static int computeStringSizeNoTag(Object value) {
        if (value instanceof String) {
            return CodedOutputStream.computeStringSizeNoTag((String) value);
        }
        return CodedOutputStream.computeBytesSizeNoTag((ByteString) value);
    }

    public static void writeString(CodedOutputStream output, int fieldNumber, Object value) throws IOException {
        if (value instanceof String) {
            output.writeString(fieldNumber, (String) value);
        } else {
            output.writeBytes(fieldNumber, (ByteString) value);
        }
    }
}
