package com.ixvonix.lib;

import android.net.Uri;

/**
 * The type check of a layout field whose JSON string is converted first: kind 18 a URL field (a
 * Uri), kind 17 a colour field (an Integer, #AARRGGBB).
 */
public final class ValueConverter extends ValueType {
    public ValueConverter(int kind) {
        super(kind);
    }

    @Override
    public boolean isTypeValid(Object value) {
        switch (this.kind) {
            case 18:
                return value instanceof Uri;
            case 17:
                return value instanceof Integer;
            default:
                return value != null;
        }
    }
}
