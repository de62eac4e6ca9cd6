/*
 * Converts Calendar values to and from a Gson JSON object with six integer fields, from year down
 * to second, and maps JSON null to a null Calendar and back. Writing reads each field through
 * Calendar.get. Reading accepts the fields in any order and builds a GregorianCalendar from them,
 * so time zone and milliseconds are neither written nor restored.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Fields missing from the object stay 0. A missing dayOfMonth of 0 is resolved by the
        // lenient GregorianCalendar to the last day of the previous month.
        int year = 0;
        int dayOfMonth = 0;
        int month = 0;
        int minute = 0;
        int second = 0;
        int hourOfDay = 0;
        while (jsonReader.peek() != JsonToken.END_OBJECT) {
            String nextName = jsonReader.nextName();
            // Every value is read as an int before its name is checked, so an unrecognised name is
            // skipped only when its value is numeric; otherwise nextInt throws.
            int nextInt = jsonReader.nextInt();
            switch (nextName) {
                case "dayOfMonth":
                    dayOfMonth = nextInt;
                    break;
                case "minute":
                    minute = nextInt;
                    break;
                case "second":
                    second = nextInt;
                    break;
                case "year":
                    year = nextInt;
                    break;
                case "month":
                    month = nextInt;
                    break;
                case "hourOfDay":
                    hourOfDay = nextInt;
                    break;
            }
        }
        jsonReader.endObject();
        // Month is zero-based, as in Calendar, so month 0 is January and month 11 is December.
        return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        Calendar calendar = (Calendar) value;
        if (calendar == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("year");
        // The get indexes are the Calendar constants YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE and SECOND, matching the name written before each one.
        jsonWriter.value(calendar.get(1));
        jsonWriter.name("month");
        jsonWriter.value(calendar.get(2));
        jsonWriter.name("dayOfMonth");
        jsonWriter.value(calendar.get(5));
        jsonWriter.name("hourOfDay");
        jsonWriter.value(calendar.get(11));
        jsonWriter.name("minute");
        jsonWriter.value(calendar.get(12));
        jsonWriter.name("second");
        jsonWriter.value(calendar.get(13));
        jsonWriter.endObject();
    }
}
