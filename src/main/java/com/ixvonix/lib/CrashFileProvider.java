/*
 * Supplies its callers with the directories for sessions, reports and crash files, plus the
 * Crashlytics ApplicationExitInfo.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public interface CrashFileProvider {
    File getClosedSessionsDir();

    File getCrashFilesDir();

    CrashlyticsReport.ApplicationExitInfo getApplicationExitInfo();

    File getFatalDir();

    File getPendingReportsDir();

    File getReportsDir();

    File getSessionsDir();
}
