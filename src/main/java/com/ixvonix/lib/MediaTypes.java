package com.ixvonix.lib;

/**
 * Holds shared media type constants; of the types built here only PLAIN_TEXT is kept in a field,
 * the rest are created and dropped.
 */
public abstract class MediaTypes
{
    public static final MediaType PLAIN_TEXT;

    static
    {
        ContentParameters parameters;
        // Every type built here shares the same empty parameter set, assigned once in this line.
        new MediaType("text", "*", parameters = ContentParameters.EMPTY);
        PLAIN_TEXT = new MediaType("text", "plain", parameters);
        new MediaType("text", "css", parameters);
        new MediaType("text", "csv", parameters);
        new MediaType("text", "html", parameters);
        new MediaType("text", "javascript", parameters);
        new MediaType("text", "vcard", parameters);
        new MediaType("text", "xml", parameters);
        new MediaType("text", "event-stream", parameters);
    }
}
