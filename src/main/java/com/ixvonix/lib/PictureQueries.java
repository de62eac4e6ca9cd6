package com.ixvonix.lib;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

/**
 * Small I/O and resource helpers that the app's code calls under this name: the whole text of a
 * reader, a close that ignores failure, and a resource id looked up by name.
 */
public final class PictureQueries {
    private PictureQueries() {
    }

    /** Everything the reader holds, read to its end (kotlin.io's readText). */
    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /** Closes the stream if there is one; a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The id of the app's resource of that name and type, 0 when there is none. */
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
