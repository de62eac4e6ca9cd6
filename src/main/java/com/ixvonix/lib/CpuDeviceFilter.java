/*
 * Accepts only files whose whole name is "cpu" followed by one digit: cpu0 to cpu9 pass, while
 * cpu10 and cpufreq fail.
 */
package com.ixvonix.lib;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class CpuDeviceFilter implements FileFilter {

    @Override
    public final boolean accept(File file) {
        Intrinsics.k(file, "pathname");
        return Pattern.matches("cpu[0-9]", file.getName());
    }
}
