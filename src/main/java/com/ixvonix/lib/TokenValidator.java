/*
 * Decides from a token entry's creation time and lifetime, in seconds, whether its token is absent
 * or has under an hour left.
 */
package com.ixvonix.lib;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {
    public static TokenValidator instance;
    public final PaintingTaskManager store;
    public static final long oneHourSeconds = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

    public TokenValidator(PaintingTaskManager store) {
        this.store = store;
    }

    // True when the token is missing or expires within the next hour.
    public final boolean isValid(TokenEntry entry) {
        if (TextUtils.isEmpty(entry.token))
            return true;

        // E.g. createdAt 1000, ttl 3600, now 2000: 4600 < 5600, so true.
        return entry.createdAt + entry.ttlSeconds < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + oneHourSeconds;
    }
}
