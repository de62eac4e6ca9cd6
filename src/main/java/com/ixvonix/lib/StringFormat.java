/*
 * Provides the shared Default format and the two entry points between strings and objects through
 * kotlinx.serialization serializers. Each instance keeps its configuration and serializers module,
 * and Default uses a fixed JsonConfiguration with SerializersModules.EMPTY. Decoding reads the
 * whole string through a JsonStringReader and a value decoder, then calls finishReading. Encoding
 * writes into an output whose char buffer is borrowed from the shared DefaultDispatcher.DEFAULT
 * pool and handed back on both success and failure.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

/**
 * A serial format that uses a string as an intermediate representation.
 */
public abstract class StringFormat
{
    public static final DefaultStringFormat Default;
    public final JsonConfiguration configuration;
    public final SerializersModule serializersModule;
    public final ViewTagRegistry pool;

    static {
        DefaultStringFormat parsed = new DefaultStringFormat(
                new JsonConfiguration(
                        false,
                        false,
                        false,
                        false,
                        false,
                        true,
                        "    ",
                        false,
                        false,
                        "type",
                        false,
                        true
                ),
                SerializersModules.EMPTY
        );

        Default = parsed;
    }

    public StringFormat(JsonConfiguration configuration, SerializersModule serializersModule)
    {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.pool = new ViewTagRegistry(0);
    }

    /**
     * Deserializes the given [string] into a value using the given [deserializer].
     */
    public final Object decodeFromString(String string, KSerializer deserializer)
    {
        Checks.checkNotNullParameter(deserializer, "deserializer");
        Checks.checkNotNullParameter(string, "string");

        JsonReaderBase jsonInput = new JsonStringReader(string);
        // The decoder starts in mode 1 with the deserializer's descriptor; finishReading runs only
        // if decoding returns normally.
        Object js = new JsonValueDecoder(this, 1, jsonInput, deserializer.getDescriptor()).decodeSerializableValue(deserializer);
        jsonInput.finishReading();

        return js;
    }

    /**
     * Serializes the given [value] to the string using provided [serializer]
     */
    public final String encodeToString(KSerializer serializer, Object value)
    {
        Checks.checkNotNullParameter(serializer, "serializer");
        com.facebook.appevents.r output = new com.facebook.appevents.r(2, false);

        CharArrayPool pool = DefaultDispatcher.DEFAULT;
        // A 128-char buffer is borrowed from the shared pool and stored in the output's d field.
        output.d = pool.take(128);

        String store;
        try {
            JsonEncoders.encodeToWriter(this, output, serializer, value);
            store = output.toString();
        } catch (Throwable e) {
            CharArrayPool pool2 = DefaultDispatcher.DEFAULT;
            // The array released is whichever one the output holds in d when writing stops.
            char[] chars = (char[]) output.d;
            pool2.getClass();
            Checks.checkNotNullParameter(chars, "array");
            // On failure the buffer goes back to the pool before the exception is rethrown, so the
            // pool does not lose it.
            pool2.release(chars);
            throw e;
        }
        char[] chars = (char[]) output.d;
        pool.getClass();
        Checks.checkNotNullParameter(chars, "array");
        // On success the buffer is released only after toString, so the result is built before the
        // array can be reused.
        pool.release(chars);

        return store;
    }
}
