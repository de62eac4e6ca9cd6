package com.ixvonix.lib;

import org.json.JSONArray;

/**
 * One crash, ANR or analysis report as it is saved to and read back from its JSON file: the file
 * name, the kind, the time in seconds (null until known), the app version, the reason and call
 * stack, the features involved, and the session it was sent under.
 */
public final class CrashReport {
    public String filename;
    public ReportType type;
    public Long timestamp;
    public String appVersion;
    public String reason;
    public String callstack;
    public JSONArray featureNames;
    public String sessionId;
}
