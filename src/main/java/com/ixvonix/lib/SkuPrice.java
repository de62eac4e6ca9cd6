package com.ixvonix.lib;

/**
 * The price of a store product as the store gives it: the text to show, the currency code and the
 * amount in millionths of the currency unit (null when unknown).
 */
public final class SkuPrice {
    public final String formattedPrice;
    public final String priceCurrencyCode;
    public final Long priceAmountMicros;

    public SkuPrice(String formattedPrice, String priceCurrencyCode, Long priceAmountMicros) {
        this.formattedPrice = formattedPrice;
        this.priceCurrencyCode = priceCurrencyCode;
        this.priceAmountMicros = priceAmountMicros;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    /** The text to show; the same as getFormattedPrice. */
    public String getPrice() {
        return formattedPrice;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    /** The currency that prices built from the amount are prefixed with (its code). */
    public String getCurrencySymbol() {
        return priceCurrencyCode;
    }

    public Long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public Long getPriceMicros() {
        return priceAmountMicros;
    }
}
