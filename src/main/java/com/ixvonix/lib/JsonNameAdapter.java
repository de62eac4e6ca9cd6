/*
 * Abstract hook that acts on a Gson JsonReader. The volatile static INSTANCE publishes one shared
 * implementation to all threads.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;

public abstract class JsonNameAdapter
{
    public static volatile JsonNameAdapter INSTANCE;

    public abstract void promoteNameToValue(JsonReader p0);
}
