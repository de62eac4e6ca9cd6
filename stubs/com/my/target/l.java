// Stands in for myTarget's SDK (the SDK can't be had): an ad request, with b, the listener that takes its response (or the error).
// a hands the request its response or error, b starts it with its settings g6; no myTarget ad
// loads here, so both do nothing.
package com.my.target;

import android.content.Context;

public class l {
    public void a(t response, m error) {
    }

    public void b(g6 settings, Context context) {
    }

    public interface b {
        void a(t response, m error);
    }
}
