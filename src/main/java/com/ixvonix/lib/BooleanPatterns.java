package com.ixvonix.lib;

import java.util.regex.Pattern;

/**
 * The texts a remote setting may hold for true and for false (case ignored): "1", "true", "t",
 * "yes", "y", "on" and "0", "false", "f", "no", "n", "off" or nothing.
 */
public final class BooleanPatterns {
    public static final Pattern truePattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern falsePattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private BooleanPatterns() {
    }
}
