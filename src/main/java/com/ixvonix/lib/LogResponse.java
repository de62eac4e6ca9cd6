/*
 * Parses a JSON reply into an immutable, value-compared holder of the wait in milliseconds before
 * the next request, reading one top-level object.
 */
package com.ixvonix.lib;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            jsonReader.beginObject();
            // Other fields are skipped whole, nested values included, and the first match returns
            // at once, so later fields are never read.
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The wait may be quoted or numeric: "1500" goes through Long.parseLong and
                    // 1500 through nextLong, while a non-numeric string throws
                    // NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        long waitMillis = Long.parseLong(jsonReader.nextString());
                        return new LogResponse(waitMillis);
                    }
                    long nextLong = jsonReader.nextLong();
                    return new LogResponse(nextLong);
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof LogResponse) && this.nextRequestWaitMillis == ((LogResponse) obj).nextRequestWaitMillis;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long value = this.nextRequestWaitMillis;
        // Folds the long's two halves into an int, then XORs 1000003; for 5 the fold gives 5, and
        // 5 ^ 1000003 = 1000006.
        return ((int) (value ^ (value >>> 32))) ^ 1000003;
    }

    @Override // java.lang.Object
    public final String toString() {
        return ApiUtils.appendAndToString(new StringBuilder("LogResponse{nextRequestWaitMillis="), this.nextRequestWaitMillis, "}");
    }
}
