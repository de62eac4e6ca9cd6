package com.ixvonix.lib;

/**
 * Receives the elements of a Matroska (EBML) stream as a reader walks it: the start of a master
 * element with where its content lies, a binary element to read from the input, and an integer
 * element's value.
 */
public interface EbmlElementHandler {
    void startMasterElement(int id, long contentPosition, long contentSize);

    void binaryElement(int id, int contentSize, PeekableInput input) throws java.io.IOException;

    void integerElement(int id, long value);
}
