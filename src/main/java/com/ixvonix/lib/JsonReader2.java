/*
 * Base for a JSON reader: subclasses provide token navigation and typed reads, and the two
 * concrete helpers coerce the current value to a boolean or a double. Both helpers cast this to
 * JsonTreeReader and read its currentToken, so they work only on that subclass, and any other
 * subclass gets a ClassCastException. With no current token, both return their zero value.
 */
package com.ixvonix.lib;

import java.io.Closeable;

public abstract class JsonReader2 implements Closeable
{
    public int flags;

    /**
     * Returns the current value as a boolean: the text "true", a non-zero integer or a
     * true token give true; anything else gives false.
     */
    public final
    boolean readBoolean() throws JsonParseException
    {
        JsonTreeReader reader = (JsonTreeReader) this;
        JsonTokenType token = reader.currentToken;
        boolean result = false;
        if(token != null)
        {
            // Token ids used here: 6 text, 7 integer, 9 true; every other id gives false.
            switch(token.id)
            {
                case 6:
                {
                    // Text is trimmed and compared case-sensitively, so " true " gives true but
                    // "TRUE" gives false.
                    String value = reader.readString().trim();
                    if("true".equals(value))
                    {
                        break;
                    }

                    if("false".equals(value))
                    {
                        return result;
                    }

                    "null".equals(value);
                    return result;
                }
                case 7:
                    // Any non-zero integer is true, for example 2 or -1; a JsonParseException from
                    // readInt is passed on to the caller.
                    if(reader.readInt() != 0)
                    {
                        break;
                    }
                    return result;
                case 9:
                    break;
                default:
                    return result;
            }
            // Reached only through the break statements above.
            result = true;
        }
        return result;
    }

    /**
     * Returns the current value as a double: parsed text, a numeric value, 1 for a true
     * token, otherwise 0.
     */
    public final
    double readDoubleOrZero()
    {
        JsonTreeReader reader = (JsonTreeReader) this;
        JsonTokenType token = reader.currentToken;
        double result = 0.0;
        if(token != null)
        {
            switch(token.id)
            {
                case 6:
                {
                    String value = reader.readString();
                    // The text "null", a null string and blank text all give 0 without parsing.
                    if("null".equals(value))
                    {
                        break;
                    }
                    String defaultText = NumberParser.DEFAULT_TEXT;
                    if(value == null)
                    {
                        break;
                    }
                    String trimmed = value.trim();
                    if(trimmed.length() == 0)
                    {
                        break;
                    }
                    // Text is trimmed first, so " 2.5 " gives 2.5; text that fails to parse also
                    // gives 0 instead of throwing.
                    try
                    {
                        result = NumberParser.parseDouble(trimmed);
                        break;
                    } catch(NumberFormatException e)
                    {
                        break;
                    }
                }
                // Ids 7 and 8 both read through readDouble.
                case 7:
                case 8:
                    result = reader.readDouble();
                    break;
                case 9:
                    result = 1.0;
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    public abstract
    int readIntValue() throws JsonParseException;

    public abstract
    long readLong();

    public abstract
    String readName();

    public abstract
    JsonTokenType nextToken();

    public abstract
    JsonTreeReader readTree() throws JsonReadException;

    public abstract
    JsonPathContext getPath();

    public abstract
    String readNumberText();

    public abstract
    double readDouble();

    public abstract
    int readInt() throws JsonParseException;

    public abstract
    long readLongToken();

    public abstract
    String readString();
}
