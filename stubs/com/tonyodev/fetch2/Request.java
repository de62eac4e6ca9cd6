// Stand-in for Fetch 2's com.tonyodev.fetch2.Request (the download manager library, not served by
// Maven Central): a download to make, with the field names that the app's code reads and sets:
// n the id (from the url and the file, as Fetch makes it), l the url, m the file, e the priority
// (-1 low, 0 normal, 1 high), f the network type (0 any, 1 Wi-Fi only, 2 unmetered).
package com.tonyodev.fetch2;

public class Request {
    public final int n;
    public final String l;
    public final String m;
    public int e;
    public int f;

    public Request(String url, String file) {
        this.l = url;
        this.m = file;
        this.n = url.hashCode() * 31 + file.hashCode();
    }
}
