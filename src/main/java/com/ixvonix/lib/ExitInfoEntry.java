/*
 * Immutable pairing of a file with a Crashlytics application exit record; both fields are set once
 * in the constructor and never changed.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public final class ExitInfoEntry {
    public final CrashlyticsReport.ApplicationExitInfo exitInfo;
    public final File file;

    public ExitInfoEntry(File file, CrashlyticsReport.ApplicationExitInfo exitInfo) {
        this.file = file;
        this.exitInfo = exitInfo;
    }
}
