/*
 * Immutable bundle of date formatting settings (chronology, zone, time source, date format, locale
 * and pattern) kept together so they serialize as one value.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class FormatSettings implements Serializable {

    static {
        // The result is discarded; the call only looks up the UTC zone when the class initialises.
        TimeZone.getTimeZone("UTC");
    }

    private static final long serialVersionUID = 1;
    public final Chronology chronology;
    public final ZoneInfo zone;
    public final TimeSourceHolder timeSource;
    public final DateFormat dateFormat;
    public final Locale locale;
    public final PatternHolder pattern;

    public FormatSettings(final Chronology chronology, final ZoneInfo zone, final TimeSourceHolder timeSource, final DateFormat dateFormat, final Locale locale, final PatternHolder pattern) {
        this.chronology = chronology;
        this.zone = zone;
        this.timeSource = timeSource;
        this.dateFormat = dateFormat;
        this.locale = locale;
        this.pattern = pattern;
    }
}
