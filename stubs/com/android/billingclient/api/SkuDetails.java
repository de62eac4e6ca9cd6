// Stand-in for Play Billing's com.android.billingclient.api.SkuDetails (billing library, not served here):
// a product's price as the store lists it. The stand-in store lists no products, so none is made here.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String price;
    private final String priceCurrencyCode;
    private final long priceAmountMicros;

    SkuDetails(String sku, String price, String priceCurrencyCode, long priceAmountMicros) {
        this.sku = sku;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
        this.priceAmountMicros = priceAmountMicros;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }
}
