package com.ixvonix.lib;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small I/O and resource helpers that the app's code calls under this name: the whole text of a
 * reader, a close that ignores failure, and a resource id looked up by name; and the store's
 * product ids by kind (subscriptions, one-time products, unlimited hints, removal of ads); and the
 * layout readers' nested objects and plain strings.
 */
public final class PictureQueries {
    private static final Set<String> UNLIMITED_HINTS_SKUS = setOf("9.99usd_unlimitedhints",
            "4.99usd_unlimitedhint", "6.99usd_unlimitedhints_xmas", "3.99usd_unlimitedhints",
            "29.99usd_unlimitedhints");
    private static final Set<String> REMOVE_ADS_SKUS = setOf("6.99_remove_ads", "5.99usd_removeads");
    private static final Set<String> SUBSCRIPTION_SKUS = subscriptions();
    private static final Set<String> PRODUCT_SKUS = products();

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

    /** The store's subscription products: the plans' and the discount offers'. */
    /** Whether music is on in the settings ("prefPlayMusic", off by default), which the painting screen's music follows. */
    public static boolean isMusicEnabled() {
        return Prefs.getBoolean("prefPlayMusic", false);
    }

    public static Set<String> getSubscriptionSkus() {
        return SUBSCRIPTION_SKUS;
    }

    /** The store's one-time ("inapp") products: hint packs, unlimited hints, ad removal, unlocks, coupons. */
    public static Set<String> getOwnedProductSkus() {
        return PRODUCT_SKUS;
    }

    public static boolean isUnlimitedHintsSku(String sku) {
        return UNLIMITED_HINTS_SKUS.contains(sku);
    }

    public static boolean isRemoveAdsSku(String sku) {
        return REMOVE_ADS_SKUS.contains(sku);
    }

    /**
     * A subscription that always grants premium: the yearly and weekly plans. The monthly ones
     * grant it only while the remote store switch is on (RoomQueryFunction lists them).
     */
    public static boolean isPremiumSku(String sku) {
        return SUBSCRIPTION_SKUS.contains(sku) && (sku.contains("_year") || sku.contains("_week"));
    }

    private static Set<String> setOf(String... skus) {
        return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(skus)));
    }

    private static Set<String> subscriptions() {
        Set<String> skus = new HashSet<>(Arrays.asList("3.99usd_month_discount", "4.99usd_month_discount",
                "5.99usd_month_discount", "8.49usd_month_discount", "1.99usd_week_discount", "8.99usd_year_discount"));
        for (PlanType plan : PlanType.values()) {
            skus.add(plan.sku);
        }
        return Collections.unmodifiableSet(skus);
    }

    private static Set<String> products() {
        Set<String> skus = new HashSet<>(Arrays.asList("1.99usd_12hints", "5.99usd_50hints", "9.99usd_100hints",
                "3.99usd_unlockhalloweenpics", "1.99_unlock_event_pics", "0.99usd_3coupons", "2.99usd_10coupons",
                "9.99usd_50coupons"));
        skus.addAll(UNLIMITED_HINTS_SKUS);
        skus.addAll(REMOVE_ADS_SKUS);
        return Collections.unmodifiableSet(skus);
    }

    /**
     * Reads the object under key with the parser that parser gives; absent or JSON null (or not an
     * object) gives null.
     */
    public static Object readObject(JsonContext context, JSONObject data, String key, kotlin.Lazy parser) throws JSONException {
        JSONObject json = data.optJSONObject(key);
        if (json == null) {
            return null;
        }
        return ((JsonParser) parser.getValue()).parse(context, json);
    }

    /** Writes value under key with the serializer that serializer gives; a null value writes nothing. */
    public static void writeObject(JsonContext context, JSONObject json, String key, Object value, kotlin.Lazy serializer) {
        if (value == null) {
            return;
        }
        JsonUtils.putJsonValue(context, json, key, ((JsonDeserializer) serializer.getValue()).serialize(context, value));
    }

    /** Writes a plain string under key. */
    public static void writeString(JsonContext context, JSONObject json, String key, String value) {
        JsonUtils.putJsonValue(context, json, key, value);
    }

    /** Today as year, month (1 to 12) and day of the month. */
    public static int[] today() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        return new int[]{calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1,
                calendar.get(java.util.Calendar.DAY_OF_MONTH)};
    }

    /** A date written as "year.month" or "year.month.day" split into its numbers. */
    public static int[] splitDate(String date) {
        String[] parts = date.split("\\.");
        int[] numbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            numbers[i] = Integer.parseInt(parts[i].trim());
        }
        return numbers;
    }
}
