/*
 * A no-op set of crash report files in which every accessor returns null. Callers must treat each
 * file and the exit info as absent rather than dereference them.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public final class NullCrashReportFiles implements CrashReportFiles {

    @Override
    public final File getReportFile() {
        return null;
    }

    @Override
    public final CrashlyticsReport.ApplicationExitInfo getExitInfo() {
        return null;
    }

    @Override
    public final File getSessionFile() {
        return null;
    }

    @Override
    public final File getInvalidFile() {
        return null;
    }

    @Override
    public final File getNativeFile() {
        return null;
    }

    @Override
    public final File getMetadataFile() {
        return null;
    }

    @Override
    public final File getUserFile() {
        return null;
    }
}
