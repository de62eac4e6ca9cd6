/*
 * Holds many small validation rules in one class, choosing the rule by the int type passed at
 * construction and exposing it through the ListCheck and ValueCheck interfaces. validateList
 * accepts any non-empty list, whatever the type. validateValue casts its argument to the type its
 * rule expects, Double, Long or String, and checks a range, a length or a pattern. An argument of
 * the wrong type throws ClassCastException.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class ValueValidator implements ListCheck, ValueCheck {
    public final int type;

    public ValueValidator(int type) {
        this.type = type;
    }

    @Override
    public boolean validateList(List list) {
        switch (this.type) {
            case 3:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 4:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
        }
    }

    @Override
    public boolean validateValue(Object other) {
        switch (type) {
            case 0:
                // An inclusive 0 to 1 range: 0.5 and 1.0 pass, while 1.01 and -0.1 fail.
                double dv25 = (Double) other;
                return dv25 >= 0.0 && dv25 <= 1.0;
            case 1:
                return (Long) other >= 0L;
            case 2:
                return (Long) other >= 0L;
            case 5:
                return (Long) other >= 0L;
            case 6:
                return (Long) other >= 0L;
            case 7:
                // Accepts 0 through 99: 99 passes, while 100 and -1 fail.
                long lv7 = (Long) other;
                return lv7 >= 0L && lv7 < 100L;
            case 8:
                return (Long) other >= 0L;
            case 9:
                return (Long) other >= 0L;
            case 10:
                return (Long) other >= 0L;
            case 11:
                return (Long) other >= 0L;
            case 12:
                return (Long) other >= 0L;
            case 13:
                return (Long) other >= 0L;
            case 14:
                double dv = (Double) other;
                return dv >= 0.0 && dv <= 1.0;
            case 15:
                return (Long) other >= 0L;
            case 16:
                return (Long) other >= 0L;
            case 17:
                return (Long) other >= 0L;
            case 19:
                // The string must be non-empty; "" fails.
                return ((String) other).length() >= 1;
            case 20:
                return ((String) other).length() >= 1;
            case 21:
                return (Long) other >= 0L;
            case 22:
                // An identifier pattern: a letter or underscore, then letters, digits or
                // underscores. "_a1" passes, while "1a" and "a-b" fail.
                return Pattern.matches("^[a-zA-Z_][a-zA-Z0-9_]*$", (String) other);
            case 23:
                double dv2 = (Double) other;
                return dv2 >= 0.0 && dv2 <= 1.0;
            case 24:
                // This rule is strictly positive: 0 fails and 1 passes.
                return (Long) other > 0L;
            case 25:
                return (Long) other >= 0L;
            case 26:
                return (Long) other >= 0L;
            case 27:
                return (Long) other >= 0L;
            case 28:
                return (Long) other >= 0L;
            // Any code without its own case, including 3, 4 and 18, falls here and requires a Long
            // of at least 0.
            default:
                return (Long) other >= 0L;
        }
    }
}
