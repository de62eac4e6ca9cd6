/*
 * Static helpers with no shared state. Most of them join strings or pack key/value pairs into a
 * Bundle and then hand the result to AnalyticsLogger, Log, DeveloperLog or Logger2. The rest map
 * download-policy codes 1 to 4 to names or to codes from -1 to 2, do small integer sums, split
 * strings around regex matches, start a HandlerThread or look up a view by resource name. None of
 * the methods calls another, and none needs another to be called first.
 */
package com.ixvonix.lib;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.HandlerThread;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.util.Log;

import com.applovin.mediation.MaxAdListener;
import com.google.protobuf.CodedOutputStream;
import com.dravivan.sdk.utils.log.DeveloperLog;
import com.renlarix.sdk.exception.ErrorResult;
import com.renlarix.sdk.rx.FlowCollector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

public abstract class Analytics {
    public static void logConcat(String str, String str2, String str3) {
        // The message is str followed by str2, and str3 is the tag.
        Log.w(str3, new StringBuilder(str).append(str2).toString());
    }

    public static int subtractProduct(int a, int b, int mult, int c) {
        // Example: a=2, b=3, mult=4, c=30 gives 30 - 20 = 10. Int overflow wraps without an error.
        return c - ((a + b) * mult);
    }

    public static void logEvent(String event) {
        AnalyticsLogger.logEvent(event);
    }

    public static void logEvent(Bundle params, String event) {
        AnalyticsLogger.logEvent(params, event);
    }

    public static void logEvent(String key, String value, String event) {
        // This goes to AnalyticsLogger.sendStringEvent, which is not the same method as this
        // class's sendStringEvent below; that one builds the Bundle itself.
        AnalyticsLogger.sendStringEvent(key, value, event);
    }

    public static void logEvent(String key1, String value1, String key2, String value2, String event) {
        AnalyticsLogger.logEvent(key1, value1, key2, value2, event);
    }

    public static void logAdEvent(AnalyticsLogger logger, AdEventCodes code, boolean rewarded, String placement, Object extra, int defaults) {
        AnalyticsLogger.logAdEvent(logger, code, rewarded, placement, extra, defaults);
    }

    public static void sendStringEvent(String key, String value, String event) {
        // A one-entry Bundle lets the event go through the Bundle overload of
        // AnalyticsLogger.logEvent.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        AnalyticsLogger.logEvent(bundle, event);
    }

    /**
     * Maps 1 to GLOBAL_OFF, 2 to ALL, 3 to WIFI_ONLY and 4 to UNMETERED. Any other value returns
     * the four-letter text "null", not a null reference.
     */
    public static String describeDownloadPolicy(int policy) {
        if (policy != 1) {
            if (policy != 2) {
                if (policy != 3) {
                    if (policy != 4) {
                        return "null";
                    }
                    return "UNMETERED";
                }
                return "WIFI_ONLY";
            }
            return "ALL";
        }
        return "GLOBAL_OFF";
    }

    /**
     * Takes the same inputs as describeDownloadPolicy and maps 1 to -1, 2 to 0, 3 to 1 and 4 to 2,
     * so toPolicyCode(3) is 1. Any other value reaches throw null, which throws a
     * NullPointerException.
     */
    public static int toPolicyCode(int policy) {
        if (policy != 1) {
            if (policy != 2) {
                if (policy != 3) {
                    if (policy != 4) {
                        throw null;
                    }
                    return 2;
                }
                return 1;
            }
            return 0;
        }
        return -1;
    }

    public static int dipToPixels(float dp) {
        return com.mbridge.msdk.foundation.tools.u0.a(com.mbridge.msdk.foundation.controller.c.m().d(), dp);
    }

    public static int computeEncodedSize(int v1, int v2, int v3, int base) {
        // Adds the unsigned varint size of v1, with no tag, to v2, v3 and base. Example: 300 takes
        // 2 bytes, so (300, 5, 1, 10) returns 18.
        return CodedOutputStream.computeUInt32SizeNoTag(v1) + v2 + v3 + base;
    }

    public static int hashCombine(int base, int mult, boolean b) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hashCombine(0, 31, true) is
        // 38161.
        return (Boolean.hashCode(b) + base) * mult;
    }

    /**
     * Adds the text from start up to where the match begins, then returns the index just past the
     * match for use as the next start. addSubstringFrom can then add the tail after the last
     * match. The matcher must have just found a match, or start() throws IllegalStateException.
     */
    public static int appendSegmentBeforeMatch(Matcher matcher, String input, int start, ArrayList list) {
        list.add(input.subSequence(start, matcher.start()).toString());
        return matcher.end();
    }

    /**
     * The thread is started before it is returned, so callers must not call start() again.
     */
    public static HandlerThread startHandlerThread(String title) {
        HandlerThread handlerThread = new HandlerThread(title);
        handlerThread.start();
        return handlerThread;
    }

    public static View findViewByName(FragmentActivity activity, Resources resources, String name, String packageName, View root) {
        // Resolves the name to an id through AdHelper.getResourceId using the activity's package
        // name, then searches root's subtree. findViewById returns null when nothing matches.
        return root.findViewById(AdHelper.getResourceId(resources, name, packageName, activity.getPackageName()));
    }

    public static com.mbridge.msdk.foundation.same.report.l buildAdRequest(String adUnitId) {
        return new com.mbridge.msdk.foundation.same.report.l.b(adUnitId).a();
    }

    public static ClassCastException unexpectedElementError(Iterator iterator) {
        // Calling next() on an empty iterator throws NoSuchElementException, and a null element
        // makes getClass throw NullPointerException. Otherwise a new ClassCastException is
        // returned for the caller to throw, not thrown here.
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static String joinWithIndex(int i, String str2, String str3) {
        // The index goes last: (7, "a", "b") gives "ab7".
        return str2 + str3 + i;
    }

    public static String buildString4(int i, String str2, String str3, String str4) {
        // The int goes between str2 and str3: (7, "a", "b", "c") gives "a7bc".
        return new StringBuilder(str2).append(i).append(str3).append(str4).toString();
    }

    public static String formatLongWithPrefix(long j, String str2) {
        return new StringBuilder(str2).append(j).toString();
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        // The caller's builder keeps the appended text after the call.
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static String appendMapAndChar(StringBuilder sb, Map map, char c) {
        // The map is appended by its toString, then the single character.
        sb.append((Object) map);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newBuilderAppend(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    public static void logWithIndex(int i, String str2, String str3) {
        // The tag is str3, and the message is str2 followed by the index.
        Log.w(str3, new StringBuilder(str2).append(i).toString());
    }

    public static void addSubstringFrom(int i, String str, ArrayList arrayList) {
        // Adds the tail of str from i to its end. An i equal to str.length() adds an empty string,
        // and a larger i throws StringIndexOutOfBoundsException.
        arrayList.add(str.subSequence(i, str.length()).toString());
    }

    public static void emitError(FlowCollector flowCollector, Throwable th) {
        // The throwable is wrapped in an ErrorResult, so the collector receives the failure as an
        // emitted value.
        flowCollector.emit(new ErrorResult<>(th));
    }

    public static void addRuleWithHash(String str, int i, RelativeLayout.LayoutParams layoutParams, int i2) {
        // The rule's anchor id is the hash code of str from index i onward, so the anchor view
        // must carry that same id for the rule i2 to take effect.
        layoutParams.addRule(i2, str.substring(i).hashCode());
    }

    public static void logDebugMessage(String str2, String str3) {
        DeveloperLog.LogD(new StringBuilder(str2).append(str3).toString());
    }

    public static void logWithTag(String str, String str2, String str3) {
        // Logger2 receives str3 first, then str joined with str2.
        Logger2.log(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void reportWithTag(String str, String str2, String str3, String str4) {
        // Works like logWithTag with a third message part, and str4 is passed first.
        Logger2.log(str4, new StringBuilder(str).append(str2).append(str3).toString());
    }

    public static void sendTwoStringEvent(String key, String value, String key2, String value2, String event) {
        // If key2 equals key, the second putString overwrites the first value.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        bundle.putString(key2, value2);
        AnalyticsLogger.logEvent(bundle, event);
    }

    public static void reportListenerEvent(StringBuilder sb, MaxAdListener maxAdListener, com.applovin.impl.sdk.o oVar, String str3) {
        sb.append(maxAdListener);
        // The listener's text stays appended to the caller's builder after the call.
        oVar.a(str3, sb.toString());
    }

    public static boolean isLanguageEqual(String language, String expected) {
        // The Locale constructor lowercases the language, so "EN" matches an expected value of
        // "en". expected must not be null.
        return expected.equals(new Locale(language).getLanguage());
    }

    public static int scaleWithOffset(int value, int divisor, int multiplier, int offset) {
        // Integer division truncates first: (17, 5, 10, 2) gives 3*10+2 = 32. A divisor of 0
        // throws ArithmeticException.
        return (value / divisor) * multiplier + offset;
    }
}
