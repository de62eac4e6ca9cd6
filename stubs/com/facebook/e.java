// Stand-in for com.facebook.e, a Graph request callback of the Facebook SDK under its shrunk name
// (not served here): it carries the report (or reports) whose upload it answers. No request is
// ever sent here, so it is never told anything.
package com.facebook;

import com.facebook.internal.V;

public final class e implements V {
    public final Object reports;
    public final int kind;

    public e(Object reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }
}
