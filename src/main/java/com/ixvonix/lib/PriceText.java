package com.ixvonix.lib;

import java.util.Currency;

/** Prices as the store shows them: an amount after its currency's symbol. */
public final class PriceText {
    private PriceText() {
    }

    /** The amount after the symbol of the currency (ISO 4217 code); an unknown code is shown as is. */
    public static String withCurrency(String currencyCode, String amount) {
        String symbol;
        try {
            symbol = Currency.getInstance(currencyCode).getSymbol();
        } catch (IllegalArgumentException | NullPointerException e) {
            symbol = currencyCode == null ? "" : currencyCode;
        }
        return symbol + amount;
    }
}
