/*
 * Static helpers that shorten repeated string concatenation, map small int codes to names or
 * bracket characters, combine hash values, and pass built messages to logging or SDK calls. The
 * methods share no state: each one works only from its arguments, except fillReportingEvent, which
 * also reads the system clock.
 */
package com.ixvonix.lib;

import android.graphics.Color;
import android.net.Uri;
import android.util.Pair;

import androidx.room.util.TableInfo;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Struct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.pubnative.lite.sdk.analytics.ReportingEvent;

// Shared string building, hashing and logging helpers.
public abstract class StringHelpers {
    public static StringBuilder appendFive(String s, String s1, String s2, String s3, String s4) {
        return new StringBuilder().append(s).append(s1).append(s2).append(s3).append(s4);
    }

    // download status name
    public static String downloadStatusName(int i) {
        // Codes 1 to 10 map to status names; any other code, 0 included, returns the text "null",
        // so the result is never a null reference.
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "QUEUED";
            case 3:
                return "DOWNLOADING";
            case 4:
                return "PAUSED";
            case 5:
                return "COMPLETED";
            case 6:
                return "CANCELLED";
            case 7:
                return "FAILED";
            case 8:
                return "REMOVED";
            case 9:
                return "DELETED";
            case 10:
                return "ADDED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 and 3 give '{', codes 2 and 4 give '['; any other code throws NullPointerException
     * through throw null.
     */
    public static char openBracket(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return '[';
                }
                return '{';
            }
            return '[';
        }
        return '{';
    }

    /**
     * Mirrors openBracket code for code (1 and 3 give '}', 2 and 4 give ']', any other code
     * throws), so for the same code the two methods always form a matching pair.
     */
    public static char closeBracket(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return ']';
                }
                return '}';
            }
            return ']';
        }
        return '}';
    }

    /**
     * Computes (i*i1 + i2)*i3 with wrapping int overflow; for example, (3, 31, 7, 31) gives (93 +
     * 7) * 31 = 3100.
     */
    public static int combineHash(int i, int i1, int i2, int i3) {
        return (i * i1 + i2) * i3;
    }

    public static int combineListHash(int i, int i1, List list) {
        // Adds the list's own hashCode to i before multiplying: a list hash of 5 with i = 2 and i1
        // = 31 gives 217. A null list throws NullPointerException.
        return (list.hashCode() + i) * i1;
    }

    public static int mapEntrySize(Map.Entry entry, MapEntry.Builder builder, int i, int i1) {
        // Sets the entry's value on the caller's builder, builds the map-entry message, and adds
        // its encoded size under field number i to i1. The builder keeps this value afterwards.
        return CodedOutputStream.computeMessageSize(i, builder.setValue(entry.getValue()).build()) + i1;
    }

    public static com.bytedance.sdk.openadsdk.yX.YsY.Yp newBytedanceEntry(String s) {
        com.bytedance.sdk.openadsdk.yX.YsY.Yp yp = new com.bytedance.sdk.openadsdk.yX.YsY.Yp();
        yp.YsY(s);
        return yp;
    }

    public static Struct mergeStructs(Struct struct, Struct struct1) {
        // The second struct's fields are merged over the first's, so a key present in both takes
        // the second's value; buildPartial builds without the initialization check that build
        // performs.
        return Struct.newBuilder(struct).mergeFrom(struct1).buildPartial();
    }

    /**
     * Appends to the caller's builder and returns its whole text, so the builder keeps the added
     * string and number.
     */
    public static String appendStringInt(int i, String s, StringBuilder builder) {
        builder.append(s);
        builder.append(i);
        return builder.toString();
    }

    public static String prefixUri(Uri uri, String s) {
        return new StringBuilder(s).append(uri).toString();
    }

    public static String describeTables(String s, TableInfo info, String s1, TableInfo info1) {
        return new StringBuilder(s).append(info).append(s1).append(info1).toString();
    }

    /** The prefix followed by the value's string form, e.g. "DeepLink invalid : app://open". */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String concatFour(String s, String s1, String s2, String s3) {
        return s + s1 + s2 + s3;
    }

    public static String appendTwo(StringBuilder builder, String s, String s1) {
        builder.append(s);
        builder.append(s1);
        return builder.toString();
    }

    public static String appendListChar(StringBuilder builder, List list, char c) {
        builder.append(list);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder twoIntsBuilder(int i, int i1, String s, String s1, String s2) {
        return new StringBuilder(s).append(i).append(s1).append(i1).append(s2);
    }

    /** The prefix, the number, then the suffix. */
    public static String buildWithInt(int i, String suffix, String prefix) {
        return new StringBuilder(prefix).append(i).append(suffix).toString();
    }

    public static StringBuilder intPrefixBuilder(int i, String s, String s1, String s2, String s3) {
        return new StringBuilder(s).append(i).append(s1).append(s2).append(s3);
    }

    public static StringBuilder stringsBuilder(String s, String s1, String s2, String s3, String s4) {
        return new StringBuilder(s).append(s1).append(s2).append(s3).append(s4);
    }

    public static StringBuilder reportErrorBuilder(Throwable e, com.mbridge.msdk.video.bt.component.a a1, Object o, String s) {
        // The throwable's message, which may be null, is reported to a1 with o first; the returned
        // builder starts with s and contains nothing from the error.
        a1.a(o, e.getMessage());
        return new StringBuilder(s);
    }

    public static Iterator mapFieldIterator(MapField field) {
        return field.getMap().entrySet().iterator();
    }

    public static List synchronizedList() {
        // Each call returns a new list; iterating over it still requires synchronizing on the list
        // itself.
        return Collections.synchronizedList(new ArrayList<>());
    }

    public static void putRgb(int i, int i1, int i2, HashMap map, String s) {
        // Color.rgb packs the three components as an opaque ARGB int; for example, (255, 0, 0)
        // stores 0xFFFF0000 under key s.
        map.put(s, Color.rgb(i, i1, i2));
    }

    public static void logWithLong(long l, String s, String s1, String s2) {
        // The message is s, then the long, then s1, and it is passed to AppLog.log with s2 as the
        // first argument.
        AppLog.log(s2, new StringBuilder(s).append(l).append(s1).toString());
    }

    public static void addPair(String s, String s1, ArrayList list) {
        list.add(new Pair(s, s1));
    }

    public static void logMbridgeError(String s, StringBuilder builder, Throwable e) {
        // The message is appended to the caller's builder, which changes it; a null message
        // appends the text "null".
        builder.append(e.getMessage());
        com.mbridge.msdk.foundation.tools.p0.a(s, builder.toString());
    }

    public static void appendFour(StringBuilder builder, String s, String s1, String s2, String s3) {
        builder.append(s);
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
    }

    public static void logMyTargetError(Throwable e, StringBuilder builder) {
        builder.append(e.getMessage());
        com.my.target.fb.a(builder.toString());
    }

    public static void fillReportingEvent(ReportingEvent event, String s, String s1) {
        // The timestamp is the wall-clock time in milliseconds at the moment of this call, not
        // when the event was created.
        event.setTimestamp(System.currentTimeMillis());
        event.setAdFormat(s);
        event.setPlatform(s1);
    }
}
