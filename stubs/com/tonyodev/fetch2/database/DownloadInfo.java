// Stand-in for Fetch 2's com.tonyodev.fetch2.database.DownloadInfo (not served by Maven Central):
// the stored row of a download, with the field names (b, f, g ... u) that the app's code reads
// and writes.
package com.tonyodev.fetch2.database;

import com.ixvonix.lib.DownloadErrorType;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Extras;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadInfo implements Download {
    /** Id. */
    public int b;
    public String namespace = "";
    public String url = "";
    public String file = "";
    /** Group. */
    public int f;
    /** Priority. */
    public int g;
    /** Request headers. */
    public Map<String, String> h = new LinkedHashMap<>();
    /** Downloaded bytes. */
    public long i;
    /** Total bytes, -1 when unknown. */
    public long j = -1L;
    /** Status. */
    public int k;
    /** Error. */
    public DownloadErrorType l = DownloadErrorType.NONE;
    /** Network type. */
    public int m;
    /** Created, in milliseconds. */
    public long n = System.currentTimeMillis();
    /** Tag. */
    public String o;
    /** Enqueue action. */
    public int p;
    /** Identifier. */
    public long q;
    /** Download on enqueue. */
    public boolean r = true;
    public Extras s = new Extras(Collections.<String, String>emptyMap());
    /** Auto-retry maximum attempts. */
    public int t;
    /** Auto-retry attempts made. */
    public int u;

    public final void l(String namespace) {
        this.namespace = namespace;
    }

    public final void n(String url) {
        this.url = url;
    }

    public final void k(String file) {
        this.file = file;
    }

    public final void f(DownloadErrorType error) {
        this.l = error;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String e0() {
        return file;
    }

    @Override
    public Map<String, String> getHeaders() {
        return h;
    }

    @Override
    public Extras getExtras() {
        return s;
    }

    @Override
    public int getId() {
        return b;
    }

    @Override
    public String f0() {
        return namespace;
    }

    @Override
    public int d0() {
        return f;
    }

    @Override
    public int getPriority() {
        return g;
    }

    @Override
    public long b0() {
        return i;
    }

    @Override
    public long getTotal() {
        return j;
    }

    @Override
    public int getStatus() {
        return k;
    }

    @Override
    public int getNetworkType() {
        return m;
    }

    @Override
    public DownloadErrorType getError() {
        return l;
    }

    @Override
    public long getCreated() {
        return n;
    }

    @Override
    public String getTag() {
        return o;
    }

    @Override
    public int x0() {
        return p;
    }

    @Override
    public long getIdentifier() {
        return q;
    }

    @Override
    public boolean c0() {
        return r;
    }

    @Override
    public int s0() {
        return t;
    }

    @Override
    public int o0() {
        return u;
    }
}
