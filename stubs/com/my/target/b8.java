// Stands in for myTarget's SDK (the SDK can't be had): a controller that takes ad events; no myTarget ad is shown here, so it changes nothing.
package com.my.target;

public class b8 {
    public void a(x5 event) {
    }
}
