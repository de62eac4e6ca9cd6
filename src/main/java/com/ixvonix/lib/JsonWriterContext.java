package com.ixvonix.lib;

import java.io.Closeable;

/**
 * Tracks the nesting state of a JSON writer (objects, arrays) and detects duplicate
 * field names.
 */
public final class JsonWriterContext extends JsonStreamContext
{
    /**
     * Single reused child context, so nesting does not allocate a new one per level.
     */
    public JsonWriterContext child;
    public String fieldName;
    public boolean expectingValue;

    /**
     * Parent context of current context.
     */
    public final JsonWriterContext parent;

    public final ItemViewHolder writer;

    public JsonWriterContext(int kind, JsonWriterContext parent, ItemViewHolder itemViewHolder)
    {
        this.type = kind;
        this.parent = parent;
        writer = itemViewHolder;
        // Index -1 means nothing has been written yet; the first value moves it to 0.
        index = -1;
    }

    @Override
    public final
    String getCurrentName()
    {
        return fieldName;
    }

    /**
     * Records a field name in an object context; returns 4 when no field name is expected here.
     */
    public final
    int writeFieldName(String value)
    {
        try
        {
            // A name is accepted only in an object (type 2) when no value is pending; otherwise 4
            // is returned and state is unchanged.
            if(type == 2 && !expectingValue)
            {
                int afterComma = 1;
                expectingValue = true;
                fieldName = value;
                ItemViewHolder gen = this.writer;
                // Duplicate names are rejected only when a writer is attached to track them.
                if(gen != null && gen.isDuplicate(value))
                {
                    String message = MessageFormat.join("Duplicate field '", value, "'");
                    boolean isOutput = (Closeable) gen.source instanceof JsonOutput;
                    throw new JsonWriteException(message, null, null);
                }
                // 0 for the first field, 1 when a comma separator must come first.
                return index < 0 ? 0 : afterComma;
            }
            return 4;
        } catch(Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a separator code: 5 is a value in an object with no name, 2 follows a name, 1 or 3
     * need a comma between items, and 0 means no separator.
     */
    public final
    int beginValue()
    {
        int type = this.type;
        int asIs = 0;
        if(type == 2)
        {
            if(!expectingValue)
            {
                return 5;
            }
            expectingValue = false;
            index++;
            return 2;
        }

        if(type == 1)
        {
            // Array: the first value (index -1) needs no comma; later ones return 1.
            return index++ >= 0 ? 1 : asIs;
        }

        // Root level: the first value gives 0, later values give 3, meaning the values need a
        // separator between them.
        return ++index != 0 ? 3 : asIs;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
