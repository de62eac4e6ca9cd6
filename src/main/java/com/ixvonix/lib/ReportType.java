package com.ixvonix.lib;

/**
 * The kind of a saved crash report, which its file name prefix tells: crash_log_, shield_log_,
 * thread_check_log_, analysis_log_ or anr_log_.
 */
public enum ReportType {
    Unknown,
    Analysis,
    AnrReport,
    CrashReport,
    CrashShield,
    ThreadCheck
}
