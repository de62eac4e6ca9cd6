package com.ixvonix.lib;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks report files in the report folder by name; the kind says which: 4 the error reports
 * (error_log_[digits].json), 7 the crash-shield analysis reports (analysis_log_[digits].json).
 */
public final class ReportFilter implements FilenameFilter {
    public final int kind;

    public ReportFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        switch (kind) {
            case 4:
                return name.matches("^error_log_[0-9]+.json$");
            case 7:
                return name.matches("^analysis_log_[0-9]+.json$");
            default:
                throw new IllegalStateException("ReportFilter kind " + kind + " is not written");
        }
    }
}
