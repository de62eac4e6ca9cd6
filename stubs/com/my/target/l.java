// Stands in for myTarget's SDK (the SDK can't be had): an ad request, with b, the listener that takes its response (or the error).
package com.my.target;

public class l {
    public interface b {
        void a(t response, m error);
    }
}
