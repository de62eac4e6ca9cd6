/*
 * Static helpers that each do one small step: adding sizes around a library-computed value,
 * building billing results, reading a binder from a parcel, indexing from the end of a list,
 * joining strings for log calls, and storing pairs or timestamps in maps and bundles. The methods
 * share no state and do not call each other, so each can be changed alone.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.bytedance.sdk.component.adexpress.dynamic.er.Lyi;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzgym;
import com.google.android.gms.internal.drive.zzjr;
import com.google.android.gms.internal.play_billing.zzby;
import com.ironsource.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public abstract class ApiUtils {
    /**
     * Returns zzby.zzw(one) plus two and three; int addition wraps silently if the sum passes
     * Integer.MAX_VALUE.
     */
    public static int computeIntSize(final int one, final int two, final int three) {
        final int two2 = zzby.zzw(one);
        return two + two2 + three;
    }

    public static int computeSizeOf4(final int one, final int two, final int three, final int four) {
        final int four2 = zzjr.zzad(one);
        return two + four2 + three + four;
    }

    /**
     * Only the response code and debug message are set; every other builder field keeps its
     * default.
     */
    public static BillingResult buildBillingResult(final int responseCode, final String debugMessage) {
        final BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    /**
     * The parcel is recycled after its strong binder is read, so the caller must not use it again.
     */
    public static IObjectWrapper readBinderWrapper(final Parcel parcel) {
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Counts back from the end: a = 1 gives the last element, a = 2 the one before it; a of 0, a
     * negative a, or a above the size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(final int a, final ArrayList list) {
        return list.get(list.size() - a);
    }

    /**
     * length only sets the builder's starting capacity, not a limit; the output is value then
     * number, e.g. ("id", 7) gives "id7".
     */
    public static String formatIntAndString(final int length, final String value, final int number) {
        final StringBuilder sb = new StringBuilder(length);
        sb.append(value);
        sb.append(number);
        return sb.toString();
    }

    /**
     * Appends to the caller's builder, so the returned string includes anything already in it, and
     * the builder stays changed.
     */
    public static String appendLongAndString(final StringBuilder sb, final long v, final String str) {
        sb.append(v);
        sb.append(str);
        return sb.toString();
    }

    /**
     * The built text is tag followed by i; it goes to zzea.zzf as the second argument, with s
     * first.
     */
    public static void sendMessage(final int i, final String tag, final String s) {
        final StringBuilder sb = new StringBuilder(tag);
        sb.append(i);
        zzea.zzf(s, sb.toString());
    }

    /**
     * i is boxed to Integer; if s equals s2, the second put replaces the first.
     */
    public static void putIntPair(final int i, final HashMap hashMap, final String s, final int i2, final String s2) {
        hashMap.put(s, i);
        hashMap.put(s2, i2);
    }

    public static void putCurrentTime(final Bundle bundle, final String s) {
        bundle.putLong(s, zzv.zzD().currentTimeMillis());
    }

    /**
     * The built text puts str2 before str, the reverse of the parameter order.
     */
    public static void sendConcatenated(final String str, final String str2, final String s) {
        final StringBuilder str3 = new StringBuilder(str2);
        str3.append(str);
        zzea.zzf(s, str3.toString());
    }

    /**
     * The message is tag, str and str2 joined in that order, with msg as Logger.i's first
     * argument.
     */
    public static void logInfo(final String tag, final String str, final String str2, final String msg) {
        final StringBuilder sb = new StringBuilder(tag);
        sb.append(str);
        sb.append(str2);
        Logger.i(msg, sb.toString());
    }

    public static void putIntegerPair(final HashMap hashmap, final String key, final Integer n, final int i, final String s) {
        hashmap.put(key, n);
        hashmap.put(s, i);
    }

    /**
     * TextUtils.equals counts two nulls as equal, so a null YsY() matches a null s.
     */
    public static boolean matchesVersionName(final Lyi lyi, final String s) {
        return TextUtils.equals(lyi.XWo().YsY(), s);
    }

    /**
     * optBoolean yields false for a missing or non-boolean key, so Boolean.FALSE matches an absent
     * key; a null value throws NullPointerException.
     */
    public static boolean optBooleanEquals(final JSONObject jsonObject, final String s, final Boolean value) {
        return value.equals(jsonObject.optBoolean(s));
    }

    public static int computeSizeOf3(final int one, final int two, final int three) {
        final int two2 = zzgym.zzD(one);
        return two + two2 + three;
    }
}
